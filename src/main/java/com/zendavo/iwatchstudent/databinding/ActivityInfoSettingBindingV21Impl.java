/*
 * A second concrete binding for activity_info_setting that mirrors ActivityInfoSettingBindingImpl
 * slot for slot. It maps the same ten ids to slots 1 to 10, with the root LinearLayout in slot 0,
 * and fills the shared parent constructor in the same argument order. The layout has no includes
 * and no observed fields. Its only state is mDirtyFlags under synchronized(this): set by
 * invalidateAll, reported by hasPendingBindings while nonzero, and cleared by executeBindings.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivityInfoSettingBindingV21Impl extends ActivityInfoSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings gets no include table.
        sIncludes = null;
        // These ids must receive the same slots as in the other implementation. Both classes feed
        // one parent constructor, and a different slot here would put a different view into the
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBack, 1);
        sViewsWithIds.put(R.id.infoIcon, 2);
        sViewsWithIds.put(R.id.infoNameTv, 3);
        sViewsWithIds.put(R.id.infoPhoneTv, 4);
        sViewsWithIds.put(R.id.infoRealNameTv, 5);
        sViewsWithIds.put(R.id.infoSexTv, 6);
        sViewsWithIds.put(R.id.infoRe, 7);
        sViewsWithIds.put(R.id.infoName, 8);
        sViewsWithIds.put(R.id.infoSex, 9);
        sViewsWithIds.put(R.id.infoRealName, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInfoSettingBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 for the root and one slot for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInfoSettingBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. infoRealName comes from slot 10 and infoRealNameTv from slot 5;
        // each is routed to the parameter of the same name, not to the position its slot number
        // suggests.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's inflation tag, and setRootTag then binds the root to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags end at this call's value and a first pass
        // is queued.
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
            // Any nonzero flag counts as pending. No included binding exists here to consult.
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
        // There is never an observed field to react to, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock. Nothing else runs, because the layout binds no
        // values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
