/*
 * Concrete binding for the leave-request detail layout. One scan of the view tree fills an 18-slot
 * array: slot 0 holds the root ConstraintLayout and slots 1 to 17 hold the views listed by id. The
 * private constructor casts each slot into its field in the superclass's parameter order. With no
 * variables, observed fields or included layouts, the synchronized dirty-flag word only records a
 * requested pass, and executeBindings clears it.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLeaveRequestMatterDetailBindingImpl extends ActivityLeaveRequestMatterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts to nest.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are local to this layout, even for ids shared with the form binding:
        // requestContent is slot 17 here but 23 there.
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestTitle, 1);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.cardBack, 2);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.leaveType, 3);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.cardRight, 4);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestD, 5);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.timeTitle, 6);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.time, 7);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.amAndPmTop, 8);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestTime, 9);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.time1, 10);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.amAndPmBottom, 11);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestBackTime, 12);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.time2, 13);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestCTitle, 14);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestDel, 15);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestC, 16);
        sViewsWithIds.put(com.zendavo.iwatchstudent.R.id.requestContent, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLeaveRequestMatterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at index 0 plus the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveRequestMatterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts follow the superclass parameter order, so, for example,
        // leaveType reads bindings[3] and amAndPmBottom reads bindings[11].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root, which has no id entry in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; assignment replaces the all-ones starting value.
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
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, and no view property is set in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
