/*
 * Holds typed references to a RecyclerView, a TextView and a Toolbar from the face main layout,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every overload without a DataBindingComponent passes the default component on, so all paths
 * end in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_face_main. The
 * library, not this type, picks the concrete binding returned.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_face_main that the code uses.
 */
public abstract class ActivityFaceMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView faceImageRecycler;

  @NonNull
  public final TextView numNow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this, handing over views already found in the layout; each final field is
   * assigned once here and never changes, so callers may keep references to them.
   */
  protected ActivityFaceMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView faceImageRecycler, TextView numNow, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceImageRecycler = faceImageRecycler;
    this.numNow = numNow;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing attachToRoot true adds the new view tree to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityFaceMainBinding>inflate(inflater, R.layout.activity_face_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFaceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned tree is detached and has no parent
    // layout parameters, so the caller must add it, for example through setContentView.
    return DataBindingUtil.<ActivityFaceMainBinding>inflate(inflater, R.layout.activity_face_main, null, false, bindingComponent);
  }

  public static ActivityFaceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFaceMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityFaceMainBinding)bind(bindingComponent, view, R.layout.activity_face_main);
  }
}
