/*
 * Binds a grid item whose root is a ConstraintLayout holding two image views. An image Uri is
 * pushed into one view through ImageDataBindingAdapter.setImageLevel, and a tap on the other view
 * is passed to a DataBoundClickListener along with the current Uri. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits under
 * the object's lock and touches only the views whose bits are set. The click listener is built
 * once in the constructor and attached on the first full pass.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReleaseNoticeGridItemBindingImpl extends ActivityReleaseNoticeGridItemBinding implements com.zendavo.iwatchstudent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    public ActivityReleaseNoticeGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root, slot 1 imageView and slot 2
        // delete, as the casts below show. Both lookup tables are null, so only tagged views fill
        // the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseNoticeGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that were used to find these views during mapping.
        this.delete.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.zendavo.iwatchstudent.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches the listener and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable and acts as "refresh everything": it matches the
                // listener test (0x4) and also the image test (mask 0x6).
                mDirtyFlags = 0x4L;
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
        if (11 == variableId) {
            // This is an unchecked cast; a value of another type throws ClassCastException here.
            setEventHandler((com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener<android.net.Uri>) variable);
        }
        else if (4 == variableId) {
            setImg((android.net.Uri) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener<android.net.Uri> EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No test in executeBindings reads bit 0x1. The handler is read at click time, so this
            // rebind leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setImg(@Nullable android.net.Uri Img) {
        this.mImg = Img;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener<android.net.Uri> eventHandler = mEventHandler;
        // Each field is read once into a local so both uses in this pass see the same value.
        android.net.Uri img = mImg;
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh attaches the listener, because the callback object never
            // changes.
            this.delete.setOnClickListener(callback);
        }
        // Example: setImg alone leaves 0x2, and 0x2 & 0x6 = 2, so the image reloads while the
        // listener is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zendavo.iwatchstudent.ui.repast.ImageDataBindingAdapter.setImageLevel(this.imageView, img);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // img
        android.net.Uri img = mImg;
        // eventHandler
        com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener<android.net.Uri> eventHandler = mEventHandler;



        // A click before any handler is set, or after it is set to null, does nothing. The Uri
        // passed is the one current at click time.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.onClick(img);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): img
        flag 2 (0x4L): null
    flag mapping end*/
}
