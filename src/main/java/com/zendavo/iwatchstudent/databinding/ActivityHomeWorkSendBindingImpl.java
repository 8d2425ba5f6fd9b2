/*
 * Concrete binding for activity_home_work_send. It collects the layout's views once, by slot
 * number, and passes them to the parent constructor. It forwards lifecycle, invalidation and
 * rebind work to the included card binding. Its own dirty state is the mDirtyFlags field, guarded
 * by synchronized(this). invalidateAll and changes reported by the included binding set bits in
 * it, and hasPendingBindings reads it together with the include's own state. executeBindings
 * clears it and then runs the include's pending bindings. No values of its own are written into
 * the views.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivityHomeWorkSendBindingImpl extends ActivityHomeWorkSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 6, the same slot count that mapBindings receives. setIncludes(0, ...)
        // states that the root in slot 0 contains an include tagged layout_cardview. Its binding
        // is stored in slot 1 and is built from R.layout.layout_cardview.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_cardview"},
            new int[] {1},
            new int[] {R.layout.layout_cardview});
        // Maps each view id to the slot where mapBindings stores that view. Slots 2 to 5 are used
        // here, because slot 0 holds the root and slot 1 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendContent, 2);
        sViewsWithIds.put(R.id.sendRecycler, 3);
        sViewsWithIds.put(R.id.sendAdd, 4);
        sViewsWithIds.put(R.id.sendBut, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeWorkSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns a 6-entry array filled according to
        // the two static tables. The private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeWorkSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the included binding is field 0. Each
        // argument is read from the slot its id was given: R.id.sendContent maps to 2, so
        // bindings[2] becomes sendContent.
        super(bindingComponent, root, 1
            , (com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the binding library used to locate the root LinearLayout. setRootTag then
        // marks the root with this binding, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags field initializer, so the all-bits-set start value is
        // replaced and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them, so the flag value becomes exactly this
                // bit.
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty before scheduling the rebind, so the coming pass also refreshes
        // the card layout.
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
        // The result is true if either this binding or the included one still has work pending. It
        // becomes false only after both have executed.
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
        // The included binding gets the same owner, so any lifecycle-aware state inside it follows
        // the activity as well.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding Include, int fieldId) {
        switch (fieldId) {
            // Only property id 0 of the include makes this binding dirty. That bit is ORed in, so
            // other set bits survive, and returning true tells the library that a rebind is
            // needed.
            case 0: {
                synchronized(this) {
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
        // The flags are read and cleared under the lock. A change that arrives while binding runs
        // sets bits again and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
