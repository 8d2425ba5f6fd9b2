/*
 * Binds the login layout: four views found by id under a root LinearLayout, plus the show flag
 * that drives the visibility of loginDelete. setShow, and setVariable through it, store the flag,
 * set dirty bit 0x1 and request a rebind; invalidateAll sets bit 0x2. A binding pass takes and
 * clears the flags under the lock and applies the visibility when either bit is set.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginPhone, 1);
        sViewsWithIds.put(R.id.login_delete, 2);
        sViewsWithIds.put(R.id.loginBtn, 3);
        sViewsWithIds.put(R.id.userXy, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 5 is the one routed to setShow, and any other id returns false. A null variable fails
        // when it is unboxed to boolean.
        if (5 == variableId) {
            setShow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // Bit 0x1 records a change of show alone.
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is notified so observers of show are told before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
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
        boolean show = mShow;
        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, so 0x2 & 0x3 is
        // nonzero and the visibility is set. After setShow(false) the flags are 0x1 and the icon
        // becomes GONE, taking no layout space.
        if ((dirtyFlags & 0x3L) != 0) {
            // The clear button shows only while the phone field holds text.
            this.loginDelete.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
