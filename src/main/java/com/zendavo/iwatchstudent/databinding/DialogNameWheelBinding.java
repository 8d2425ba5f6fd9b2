/*
 * Exposes the single wheelName TextView of dialog_name_wheel and supplies static factories for
 * inflating that layout or attaching to an existing root. All overloads go through
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.dialog_name_wheel. The short forms
 * fill in the default component. The forms that lack a parent inflate detached by passing null and
 * false.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.dialog_name_wheel that the code uses.
 */
public abstract class DialogNameWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView wheelName;

  /**
   * Called by the subclass with the TextView it found; the view is stored in a final field, so it
   * stays fixed for the binding's lifetime.
   */
  protected DialogNameWheelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView wheelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelName = wheelName;
  }

  @NonNull
  public static DialogNameWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNameWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogNameWheelBinding>inflate(inflater, R.layout.dialog_name_wheel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogNameWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNameWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogNameWheelBinding>inflate(inflater, R.layout.dialog_name_wheel, null, false, bindingComponent);
  }

  public static DialogNameWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNameWheelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in should be the root of a dialog_name_wheel layout, because the lookup uses
    // that layout id and the result is cast to this type.
    return (DialogNameWheelBinding)bind(bindingComponent, view, R.layout.dialog_name_wheel);
  }
}
