/*
 * Concrete binding for the remark layout. It maps a root ConstraintLayout to slot 0, an included
 * card layout to slot 1 and the recycler to slot 2, and holds no variables of its own. All of its
 * work is forwarding: invalidation, pending checks, the lifecycle owner and executeBindings are
 * passed to the include. A change reported by the include sets a dirty bit here.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivityRemarkPeopleBindingImpl extends ActivityRemarkPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 3 is the number of slots. Only index 0, the root, declares an include:
        // layout_cardview, which goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_cardview"},
            new int[] {1},
            new int[] {R.layout.layout_cardview});
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by its id, not a tag, and lands in slot 2.
        sViewsWithIds.put(R.id.remarkRecycler, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRemarkPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRemarkPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the include is watched as field 0, which
        // onFieldChange routes to onChangeRemarkInclude.
        super(bindingComponent, root, 1
            , (com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full refresh also covers its views.
        remarkInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for this binding too.
        if (remarkInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id even though nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same owner.
        remarkInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemarkInclude((com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemarkInclude(com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding RemarkInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's whole-object change id; any other id returns false.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only keeps hasPendingBindings true until the next pass;
                        // executeBindings does not test it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is executed on every pass, whichever bits were set.
        executeBindingsOn(remarkInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remarkInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
