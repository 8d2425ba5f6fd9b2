/*
 * Concrete binding for the repast detail layout. A static id table maps 22 views to slots 1–22 of
 * a 23-slot array, and slot 0 holds the ConstraintLayout root. The constructor passes the slots to
 * the parent in its alphabetical parameter order. There are no variables and nothing is observed,
 * so a binding pass only clears its one dirty bit.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivityRepastDetailBindingImpl extends ActivityRepastDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, which is reached through tags rather than this table, so numbering
        // starts at 1.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.cardBack, 2);
        sViewsWithIds.put(R.id.cardTitle, 3);
        sViewsWithIds.put(R.id.noticeSpinner, 4);
        sViewsWithIds.put(R.id.numLayout, 5);
        sViewsWithIds.put(R.id.chooseText, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.qualityLayout, 8);
        sViewsWithIds.put(R.id.qualityBar, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.afterLayout, 11);
        sViewsWithIds.put(R.id.afterText, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.serviceLayout, 14);
        sViewsWithIds.put(R.id.serviceBar, 15);
        sViewsWithIds.put(R.id.line4, 16);
        sViewsWithIds.put(R.id.recordText, 17);
        sViewsWithIds.put(R.id.photoRecycler, 18);
        sViewsWithIds.put(R.id.line5, 19);
        sViewsWithIds.put(R.id.remarkText, 20);
        sViewsWithIds.put(R.id.remarkLayout, 21);
        sViewsWithIds.put(R.id.remarkContent, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRepastDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots is the 22 id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRepastDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of order to match the parent's parameter list. For example, the
        // first argument, afterLayout, comes from slot 11, and the fifth, cardView, from slot 1. A
        // slot whose view is of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.hedgehog.ratingbar.RatingBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.hedgehog.ratingbar.RatingBar) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which was used during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the only bit so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; no variable has a bit of its own.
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
        boolean variableSet = true;
            // Accepts any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No view is written here. The pass only clears the bit so hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
