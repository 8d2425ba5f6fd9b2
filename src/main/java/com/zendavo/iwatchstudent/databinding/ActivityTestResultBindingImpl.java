/*
 * Builds the concrete binding for activity_test_result, which nests the layout_cardview layout as
 * a child binding. The static tables give the include slot 1 and four view ids slots 2 to 5.
 * mapBindings fills a six-slot array, and the private constructor passes those slots to the
 * parent's fields, keeping slot 0 as the root ConstraintLayout. State is split between this
 * object's mDirtyFlags and the child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to include. A whole-object change reported by the child sets flag
 * 0x1L through onFieldChange.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivityTestResultBindingImpl extends ActivityTestResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 is the size of the bindings array. setIncludes(0, ...) declares that the view in slot
        // 0, the root, holds the include named layout_cardview, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] includeLayoutNames = {"layout_cardview"};
        int[] includeIndexes = {1};
        int[] includeLayouts = {R.layout.layout_cardview};
        sIncludes.setIncludes(0, includeLayoutNames, includeIndexes, includeLayouts);
        // The numbers 2 to 5 continue after the include's slot 1. Each must match the index cast
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scoreSwipe, 2);
        sViewsWithIds.put(R.id.resultRecycler, 3);
        sViewsWithIds.put(R.id.noNet, 4);
        sViewsWithIds.put(R.id.noDate, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates the included binding for slot 1 while it walks the tree, so
        // bindings[1] is already a LayoutCardviewBinding when it is cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: local id 0 is the include, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks this object's own bindings. The include's flag 0x1L is left clear
                // because the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here, so the answer covers the nested
        // layout.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false, so no rebind is requested
        // for it.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Receives changes from the included binding, which is registered as local field 0.
     */
    private boolean onChangeInclude(com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding Include, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only a whole-object change sets flag 0x1L and returns true, telling the base class
            // to schedule a rebind. A single-property change returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // The child's bindings run inside this pass after the flags are cleared, so one rebind of
        // this binding also updates the included layout.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
