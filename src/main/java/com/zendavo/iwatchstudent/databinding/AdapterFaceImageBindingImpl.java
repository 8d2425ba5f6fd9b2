/*
 * Implements the face-image item binding, with the setters and the click dispatch sharing the
 * m-fields and mDirtyFlags. Each setter stores its value, ORs in its own bit, notifies with its
 * property id and requests a rebind; invalidateAll sets only bit 0x8, the one executeBindings
 * tests before attaching mCallback1 and mCallback2. Since the setters' bits lead to no view work,
 * later listener or vo changes need no new attach.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.response.FaceInfo;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener;

/**
 * One face photo: a tap on the photo goes to onClickListener, a tap on the delete icon (tag
 * binding_2) to deleteClickListener; both get the vo of the row at the time of the click.
 */
public class AdapterFaceImageBindingImpl extends AdapterFaceImageBinding implements com.zendavo.iwatchstudent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only faceImageView has an id here; the delete icon in slot 2 is found by its binding
        // tag, so three slots are filled from a one-entry table.
        sViewsWithIds.put(R.id.faceImageView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AdapterFaceImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root FrameLayout, faceImageView, delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterFaceImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zendavo.iwatchstudent.generated.callback.OnClickListener(this, 1);
        // The second number is the source id _internalCallbackOnClick tests: 1 for the photo, 2
        // for the delete icon.
        mCallback2 = new com.zendavo.iwatchstudent.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only this bit, so it alone triggers attaching the
                // listeners; bits 0x1 to 0x4 are dropped.
                mDirtyFlags = 0x8L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1, 10 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setDeleteClickListener((DataBoundClickListener<FaceInfo>) variable);
        }
        else if (10 == variableId) {
            setOnClickListener((DataBoundClickListener<FaceInfo>) variable);
        }
        else if (7 == variableId) {
            setVo((FaceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteClickListener(@Nullable DataBoundClickListener<FaceInfo> DeleteClickListener) {
        this.mDeleteClickListener = DeleteClickListener;
        synchronized(this) {
            // executeBindings does not test 0x1, so the new listener is used through the click
            // callback, not through any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable DataBoundClickListener<FaceInfo> OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable FaceInfo Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 alone changes no view; the new vo reaches a listener only on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
        // A pass caused only by setters, e.g. dirtyFlags 0x6 after setOnClickListener and setVo,
        // skips this block and keeps the listeners attached earlier.
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners read mVo and the click listeners when the click happens.
            this.faceImageView.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null vo is passed to the listener as is; only a null listener makes the tap do
        // nothing.
        FaceInfo vo = mVo;
        // Any source id other than 1 selects the delete listener.
        DataBoundClickListener<FaceInfo> listener = sourceId == 1 ? mOnClickListener : mDeleteClickListener;
        if (listener != null) {
            listener.onClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteClickListener
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
