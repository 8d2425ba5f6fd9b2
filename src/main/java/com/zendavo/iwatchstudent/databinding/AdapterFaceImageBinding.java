/*
 * Declares the binding for one face-image item: the faceImageView field plus three bindable
 * values, a delete listener, a click listener and the FaceInfo vo, that the implementation stores.
 * Setters are abstract so the implementation can set dirty bits and notify; getters return the
 * stored field as is. The static inflate and bind overloads fill in the default
 * DataBindingComponent when none is given and end in DataBindingUtil with this layout id.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener;
import com.zendavo.iwatchstudent.net.response.FaceInfo;

/**
 * Views of R.layout.adapter_face_image that the code uses.
 */
public abstract class AdapterFaceImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView faceImageView;

  @Bindable
  protected DataBoundClickListener<FaceInfo> mDeleteClickListener;

  @Bindable
  protected DataBoundClickListener<FaceInfo> mOnClickListener;

  /**
   * The item's data; null until setVo is called.
   */
  @Bindable
  protected FaceInfo mVo;

  protected AdapterFaceImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView faceImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceImageView = faceImageView;
  }

  /**
   * The implementation stores the value, marks a dirty bit and requests a rebind.
   */
  public abstract void setDeleteClickListener(@Nullable DataBoundClickListener<FaceInfo> deleteClickListener);

  @Nullable
  public DataBoundClickListener<FaceInfo> getDeleteClickListener() {
    return mDeleteClickListener;
  }

  public abstract void setOnClickListener(@Nullable DataBoundClickListener<FaceInfo> onClickListener);

  @Nullable
  public DataBoundClickListener<FaceInfo> getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setVo(@Nullable FaceInfo vo);

  @Nullable
  public FaceInfo getVo() {
    return mVo;
  }

  @NonNull
  public static AdapterFaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return DataBindingUtil.<AdapterFaceImageBinding>inflate(inflater, R.layout.adapter_face_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterFaceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless inflate: the row view is returned unattached.
    return DataBindingUtil.<AdapterFaceImageBinding>inflate(inflater, R.layout.adapter_face_image, null, false, bindingComponent);
  }

  public static AdapterFaceImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterFaceImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of adapter_face_image; the layout id chooses the binding class.
    return (AdapterFaceImageBinding)bind(bindingComponent, view, R.layout.adapter_face_image);
  }
}
