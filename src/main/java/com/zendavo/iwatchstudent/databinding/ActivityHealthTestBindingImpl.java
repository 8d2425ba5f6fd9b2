/*
 * Concrete binding for activity_health_test. It gives the layout's ids slots 1 to 7, lets
 * mapBindings fill an 8-entry array with the root ConstraintLayout in slot 0, and passes the
 * entries to the parent constructor. Rebinding only moves a dirty flag: invalidateAll sets it,
 * executeBindings takes and clears it under the lock, and hasPendingBindings reports it.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivityHealthTestBindingImpl extends ActivityHealthTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; for example, R.id.testInclude is slot 1 and
        // becomes the CardView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.testInclude, 1);
        sViewsWithIds.put(R.id.cardBack, 2);
        sViewsWithIds.put(R.id.tableTitle, 3);
        sViewsWithIds.put(R.id.cardTitle, 4);
        sViewsWithIds.put(R.id.testFrame, 5);
        sViewsWithIds.put(R.id.testViewpager, 6);
        sViewsWithIds.put(R.id.testRecycler, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHealthTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight entries: the root at slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHealthTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so cardBack is slot 2 and
        // testViewpager is slot 6. A view of another type at one of these ids makes its cast fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; nothing else is applied afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
