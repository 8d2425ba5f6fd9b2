/*
 * Concrete binding for the repast list item. It finds its 16 views in one mapBindings pass, then
 * keeps a bit mask of pending changes and applies them in executeBindings. Bit 0x1 marks a new
 * Repast, 0x2 a new event handler and 0x4 a full invalidation. The setters and invalidateAll set
 * bits under this object's lock and request a rebind; executeBindings takes and clears the mask
 * under the same lock before touching views. Only the image view and the root's click listener
 * depend on the variables, and clicks go through mCallback1 into _internalCallbackOnClick, which
 * reads the handler and Repast at click time.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendavo.iwatchstudent.R;

/**
 * Implementing the listener interface lets the OnClickListener built with source id 1 call back
 * into _internalCallbackOnClick.
 */
public class ActivityRepastListItemBindingImpl extends ActivityRepastListItemBinding implements com.zendavo.iwatchstudent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array filled by mapBindings. Slot 0 (the root) and slot 1
     * (images) are not listed; they are the two views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.timeText, 3);
        sViewsWithIds.put(R.id.itemLayout, 4);
        sViewsWithIds.put(R.id.numText, 5);
        sViewsWithIds.put(R.id.numEdit, 6);
        sViewsWithIds.put(R.id.afterText, 7);
        sViewsWithIds.put(R.id.afterEdit, 8);
        sViewsWithIds.put(R.id.afterLayout, 9);
        sViewsWithIds.put(R.id.serviceText, 10);
        sViewsWithIds.put(R.id.serviceEdit, 11);
        sViewsWithIds.put(R.id.qualityText, 12);
        sViewsWithIds.put(R.id.qualityEdit, 13);
        sViewsWithIds.put(R.id.remarkLayout, 14);
        sViewsWithIds.put(R.id.remarkText, 15);
    }
    /**
     * Starts with all bits set so everything counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener shared for the life of the binding and attached to the root view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRepastListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: indexes 0 to 15, where 15 is the highest id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRepastListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id map; for example afterEdit is mapped to 8 and read from
        // bindings[8]. A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the two tag-located views, then setRootTag stores this binding on the
        // root so the view can be traced back to it.
        this.images.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zendavo.iwatchstudent.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is assigned, because the first pass attaches that listener to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still redraws the image, because executeBindings tests mask
                // 0x5, which includes 0x4.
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
        // 8 and 11 are the variable ids for repast and eventHandler. Any other id leaves the state
        // unchanged and returns false.
        if (8 == variableId) {
            setRepast((com.zendavo.iwatchstudent.net.response.Repast) variable);
        }
        else if (11 == variableId) {
            setEventHandler((com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener<com.zendavo.iwatchstudent.net.response.Repast>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepast(@Nullable com.zendavo.iwatchstudent.net.response.Repast Repast) {
        this.mRepast = Repast;
        synchronized(this) {
            // Marks only the Repast bit; the image is reloaded on the next pass, not here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 8, then queues the view update.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener<com.zendavo.iwatchstudent.net.response.Repast> EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The handler is read fresh in
            // _internalCallbackOnClick, so a new handler applies to the next click without any
            // view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because no observable fields are registered, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared inside the lock, a setter running during this pass sets
            // its bit again and triggers another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String repastImg = null;
        com.zendavo.iwatchstudent.net.response.Repast repast = mRepast;
        com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener<com.zendavo.iwatchstudent.net.response.Repast> eventHandler = mEventHandler;

        // Mask 0x5 covers a new Repast (0x1) or a full invalidation (0x4). After setEventHandler
        // alone the mask is 0x2, and 0x2 & 0x5 is 0, so the image is left as is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null Repast leaves repastImg null, and that null is still passed to the
                // adapter below.
                if (repast != null) {
                    // read repast.img
                    repastImg = repast.img;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zendavo.iwatchstudent.ui.repast.ImageDataBindingAdapter.setImageLevelRound(this.images, repastImg);
        }
        // Only a full invalidation reattaches the click listener: after setRepast alone the mask
        // is 0x1, and 0x1 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener<com.zendavo.iwatchstudent.net.response.Repast> eventHandler = mEventHandler;
        // repast
        com.zendavo.iwatchstudent.net.response.Repast repast = mRepast;



        // Both fields are copied to locals before the check, so the null test and the call use the
        // same handler. The Repast may be null and is passed on as is.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.onClick(repast);
        }
    }
}
