/*
 * Exposes two ImageViews and a TextView of R.layout.activity_select_phone, each as a public final
 * field, together with static factories that create the binding. The constructor just stores the
 * three views a subclass has already located. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent() and call the fuller overload.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_select_phone that the code uses.
 */
public abstract class ActivitySelectPhoneBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is final and never null once the constructor has run.
   */
  @NonNull
  public final ImageView phoneBack;

  @NonNull
  public final ImageView phoneIvScan;

  @NonNull
  public final TextView phoneRight;

  /**
   * The views are positional: phoneBack, phoneIvScan, then phoneRight. The caller must keep this
   * order.
   */
  protected ActivitySelectPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView phoneBack, ImageView phoneIvScan, TextView phoneRight) {
    // Passes the observable field count on to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneBack = phoneBack;
    this.phoneIvScan = phoneIvScan;
    this.phoneRight = phoneRight;
  }

  @NonNull
  public static ActivitySelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the new view is added to root. Otherwise root only shapes its
    // layout parameters.
    return DataBindingUtil.<ActivitySelectPhoneBinding>inflate(inflater, R.layout.activity_select_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the view is returned detached and its root attributes are not
    // resolved.
    return DataBindingUtil.<ActivitySelectPhoneBinding>inflate(inflater, R.layout.activity_select_phone, null, false, bindingComponent);
  }

  public static ActivitySelectPhoneBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view whose layout matches the id passed here.
    return (ActivitySelectPhoneBinding)bind(bindingComponent, view, R.layout.activity_select_phone);
  }
}
