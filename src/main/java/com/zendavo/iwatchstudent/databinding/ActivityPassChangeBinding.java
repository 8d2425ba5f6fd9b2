/*
 * Holds the views of R.layout.activity_pass_change that the code reads, a Button and the binding
 * of an included card layout, and offers inflate and bind factories. Each factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id. Overloads without a
 * component use DataBindingUtil's default component. The subclass supplies the views, and the
 * constructor stores them and links the include to this binding.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_pass_change that the code uses.
 */
public abstract class ActivityPassChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button passCodeBut;

  /**
   * The included layout_cardview is kept as a child binding, not as a view.
   */
  @NonNull
  public final LayoutCardviewBinding passInclude;

  /**
   * Stores the views that the subclass took from its mapped slots. _localFieldCount tells
   * ViewDataBinding how many fields it observes.
   */
  protected ActivityPassChangeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button passCodeBut, LayoutCardviewBinding passInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passCodeBut = passCodeBut;
    this.passInclude = passInclude;
    // Makes this binding the include's container, so the two rebind together.
    setContainedBinding(this.passInclude);
  }

  /**
   * Uses the default component. root supplies layout params, and the view is attached to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityPassChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPassChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPassChangeBinding>inflate(inflater, R.layout.activity_pass_change, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityPassChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPassChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPassChangeBinding>inflate(inflater, R.layout.activity_pass_change, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityPassChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view whose layout is R.layout.activity_pass_change.
   */
  public static ActivityPassChangeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPassChangeBinding)bind(bindingComponent, view, R.layout.activity_pass_change);
  }
}
