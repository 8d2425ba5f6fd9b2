/*
 * Concrete binding for the leave-request list layout. It finds the root, the included card binding
 * and two views by id in one pass over the view tree. It then tracks pending work in a dirty-flag
 * word guarded by synchronized(this): bit 0x2 marks a full invalidation and bit 0x1 a change
 * reported by the card binding. executeBindings clears both bits and runs the card binding's own
 * pending work. The constructor ends by invalidating, so a binding pass is requested as soon as
 * the object exists.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLeaveRequestListBindingImpl extends ActivityLeaveRequestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 0 is the root ConstraintLayout, which includes layout_cardview,
        // and that include's binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_cardview"},
            new int[] {1},
            new int[] {com.zendavo.iwatchstudent.R.layout.layout_cardview});
        // Views found by id go to slot 2 (listSwipe) and slot 3 (listRecycle); these numbers must
        // match the bindings[] indexes the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.listSwipe, 2);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.listRecycle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLeaveRequestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveRequestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; onFieldChange treats local field id 0 as the included
        // card binding.
        super(bindingComponent, root, 1
            , (com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag tags the root with this binding so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Safe to call here only because super has already assigned listInclude, which
        // invalidateAll dereferences.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value and any earlier bits are
                // replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        listInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own flags are clear, pending work in the included card binding still
        // counts.
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card binding observes with the same lifecycle owner.
        listInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListInclude((com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListInclude(com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding ListInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORs in 0x1 without touching 0x2, so a card change and a full
                        // invalidation can be pending together; returning true makes the caller
                        // request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so flags set by another thread afterwards
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The card binding's pending work runs in every pass, whichever bits were set.
        executeBindingsOn(listInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
