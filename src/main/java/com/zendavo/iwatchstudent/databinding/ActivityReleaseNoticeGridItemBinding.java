/*
 * Holds the two ImageViews of the grid item layout, delete and imageView, plus two @Bindable
 * values: a DataBoundClickListener typed on Uri and a Uri. Both values use the Uri type. The
 * setters are abstract, while the getters read the protected fields directly. Static inflate and
 * bind factories create or attach the binding for R.layout.activity_release_notice_grid_item.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.zendavo.iwatchstudent.databinding;

import android.net.Uri;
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

/**
 * Views of R.layout.activity_release_notice_grid_item that the code uses.
 */
public abstract class ActivityReleaseNoticeGridItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, as is imageView.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected DataBoundClickListener<Uri> mEventHandler;

  @Bindable
  protected Uri mImg;

  /**
   * A subclass must have located both views before calling this. The order is delete first, then
   * imageView.
   */
  protected ActivityReleaseNoticeGridItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView delete, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.imageView = imageView;
  }

  /**
   * Abstract; the only code here that reads the field is getEventHandler.
   */
  public abstract void setEventHandler(@Nullable DataBoundClickListener<Uri> eventHandler);

  @Nullable
  public DataBoundClickListener<Uri> getEventHandler() {
    return mEventHandler;
  }

  public abstract void setImg(@Nullable Uri img);

  @Nullable
  public Uri getImg() {
    return mImg;
  }

  @NonNull
  public static ActivityReleaseNoticeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseNoticeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root immediately. When it is false,
    // root only provides layout parameters.
    return DataBindingUtil.<ActivityReleaseNoticeGridItemBinding>inflate(inflater, R.layout.activity_release_notice_grid_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityReleaseNoticeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseNoticeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means nothing is attached and the root attributes are not resolved against a
    // parent.
    return DataBindingUtil.<ActivityReleaseNoticeGridItemBinding>inflate(inflater, R.layout.activity_release_notice_grid_item, null, false, bindingComponent);
  }

  public static ActivityReleaseNoticeGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReleaseNoticeGridItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id chooses the binding class. The cast assumes the view came from this layout.
    return (ActivityReleaseNoticeGridItemBinding)bind(bindingComponent, view, R.layout.activity_release_notice_grid_item);
  }
}
