/*
 * Exposes the one CheckBox of the adapter_health_leave layout and offers static factories that
 * either inflate that layout or attach to a root view already inflated from it. Every factory ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.adapter_health_leave, and the
 * result is returned as this type. The shorter overloads only fill in DataBindingUtil's default
 * binding component. The overloads that take no parent pass null and false, so the view stays
 * detached.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.adapter_health_leave that the code uses.
 */
public abstract class AdapterHealthLeaveBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox healthTitle;

  /**
   * Receives the CheckBox that the subclass has already located; the field is final, so this
   * binding keeps the same view for its whole life.
   */
  protected AdapterHealthLeaveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox healthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthTitle = healthTitle;
  }

  @NonNull
  public static AdapterHealthLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHealthLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AdapterHealthLeaveBinding>inflate(inflater, R.layout.adapter_health_leave, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterHealthLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHealthLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return DataBindingUtil.<AdapterHealthLeaveBinding>inflate(inflater, R.layout.adapter_health_leave, null, false, bindingComponent);
  }

  public static AdapterHealthLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterHealthLeaveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterHealthLeaveBinding)bind(bindingComponent, view, R.layout.adapter_health_leave);
  }
}
