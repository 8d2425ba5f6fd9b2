/*
 * Wraps the activity_leave_video layout, whose only id-bearing view is a JCameraView, as a typed,
 * non-null field. The inflate overloads create the tree and binding together, and the bind
 * overloads wrap an existing tree; each casts its result to this type.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cjt2325.cameralibrary.JCameraView;
import com.zendavo.iwatchstudent.R;

public abstract class ActivityLeaveVideoBinding extends ViewDataBinding {
  @NonNull
  public final JCameraView jcameraview;

  /**
   * Takes the one view the layout exposes, after the base-class arguments.
   */
  protected ActivityLeaveVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      JCameraView jcameraview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jcameraview = jcameraview;
  }

  @NonNull
  public static ActivityLeaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the camera view's tree is added to root right away.
    return (ActivityLeaveVideoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_leave_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the caller must place the returned root view in a container itself.
    return (ActivityLeaveVideoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_leave_video, null, false, component);
  }

  public static ActivityLeaveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeaveVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps the views already under view, which must be this layout's root, instead of inflating
    // new ones.
    return (ActivityLeaveVideoBinding)bind(component, view, R.layout.activity_leave_video);
  }
}
