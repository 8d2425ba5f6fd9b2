/*
 * Builds the activity_add_family binding from an inflated root. mapBindings walks the view tree
 * using sViewsWithIds and returns a ten-slot array, with the root ConstraintLayout in slot 0. The
 * private constructor casts each slot and hands it to the parent. One dirty flag, guarded by a
 * lock on this instance, is set by invalidateAll, tested by hasPendingBindings and reset by
 * executeBindings.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivityAddFamilyBindingImpl extends ActivityAddFamilyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide where each view lands in the bindings array; for example
        // addInclude takes slot 1 but becomes the sixth view argument.
        sViewsWithIds.put(R.id.addInclude, 1);
        sViewsWithIds.put(R.id.familyBack, 2);
        sViewsWithIds.put(R.id.cardTitle, 3);
        sViewsWithIds.put(R.id.addPhone, 4);
        sViewsWithIds.put(R.id.add1, 5);
        sViewsWithIds.put(R.id.addCode, 6);
        sViewsWithIds.put(R.id.addCodeBut, 7);
        sViewsWithIds.put(R.id.addFather, 8);
        sViewsWithIds.put(R.id.addBut, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of the flag, narrowing it to a single
        // bit and scheduling a rebind.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings hold when they
        // write it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
