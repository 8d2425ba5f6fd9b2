/*
 * Concrete binding for the leave-request form layout. One scan of the view tree fills a 24-slot
 * array: slot 0 holds the root ConstraintLayout and slots 1 to 23 hold the views listed by id. The
 * private constructor then casts each slot into its field. The layout has no variables, observed
 * fields or included layouts, so the dirty-flag word, guarded by synchronized(this), only records
 * that a pass was requested, and executeBindings just clears it.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLeaveRequestMatterBindingImpl extends ActivityLeaveRequestMatterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings nests no child bindings.
        sIncludes = null;
        // Maps each id to a slot, and each slot must match the bindings[] index cast for that
        // field. For example, R.id.requestContent maps to 23 and the EditText argument reads
        // bindings[23].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestTitle, 1);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.cardBack, 2);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.cardTitle, 3);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.tableTitle, 4);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestTitleSelect, 5);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.cardRight, 6);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestPeople, 7);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestIcon, 8);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestName, 9);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestRecyclerChild, 10);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestD, 11);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.timeTitle, 12);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.time, 13);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.amAndPmTop, 14);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestTime, 15);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.time1, 16);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.amAndPmBottom, 17);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestBackTime, 18);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.time2, 19);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestCTitle, 20);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestDel, 21);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestC, 22);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestContent, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLeaveRequestMatterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the 23 id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveRequestMatterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed, which is why onFieldChange
        // returns false for every id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after its lookup tag is cleared, so binding the same
        // view again can reuse this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; assigning it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, and no view property is set in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
