/*
 * Concrete binding for activity_add_repast. The public constructor maps the view tree into a
 * thirteen-slot array by id. The private one casts each slot to the parent's view type, passes
 * them in the parent's parameter order, then tags the root and schedules a first rebind. No
 * variables or observables are bound, so the dirty flag only records that a rebind is pending, and
 * executeBindings just resets it.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivityAddRepastBindingImpl extends ActivityAddRepastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 are assigned here; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.cardBack, 1);
        sViewsWithIds.put(R.id.cardTitle, 2);
        sViewsWithIds.put(R.id.serviceBar, 3);
        sViewsWithIds.put(R.id.qualityBar, 4);
        sViewsWithIds.put(R.id.remarkContent, 5);
        sViewsWithIds.put(R.id.chooseLayout, 6);
        sViewsWithIds.put(R.id.chooseText, 7);
        sViewsWithIds.put(R.id.recycleLayout, 8);
        sViewsWithIds.put(R.id.recycleText, 9);
        sViewsWithIds.put(R.id.advRecyclerView, 10);
        sViewsWithIds.put(R.id.dutySure, 11);
        sViewsWithIds.put(R.id.imgRecyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddRepastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddRepastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, advRecyclerView, first in parameter order, comes from slot 10, and
        // serviceBar, last, comes from slot 3. Each index must change together with the table
        // above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.hedgehog.ratingbar.RatingBar) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (com.hedgehog.ratingbar.RatingBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any non-zero value, including the all-ones start value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            // Reset under the lock; nothing follows because no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
