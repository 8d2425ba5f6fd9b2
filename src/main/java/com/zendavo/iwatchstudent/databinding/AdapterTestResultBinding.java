/*
 * Holds the eight TextViews of the adapter_test_result layout (a title, a time and six item
 * fields) and offers static factories that inflate that layout or bind to an existing root. Each
 * inflate and bind overload goes through DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.adapter_test_result and is cast to this type. Overloads without a component use the
 * default one. Overloads without a parent inflate detached by passing null and false.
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
 * Views of R.layout.adapter_test_result that the code uses.
 */
public abstract class AdapterTestResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultTime;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView testResultItem1;

  @NonNull
  public final TextView testResultItem2;

  @NonNull
  public final TextView testResultItem3;

  @NonNull
  public final TextView testResultItem4;

  @NonNull
  public final TextView testResultItem5;

  @NonNull
  public final TextView testResultItem6;

  /**
   * The parameters are ordered resultTime, resultTitle, then items 1 to 6. This is not the slot
   * order in the subclass's bindings array, so callers must pass views in the order of this list
   * rather than by their layout position.
   */
  protected AdapterTestResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView resultTime, TextView resultTitle, TextView testResultItem1,
      TextView testResultItem2, TextView testResultItem3, TextView testResultItem4,
      TextView testResultItem5, TextView testResultItem6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultTime = resultTime;
    this.resultTitle = resultTitle;
    this.testResultItem1 = testResultItem1;
    this.testResultItem2 = testResultItem2;
    this.testResultItem3 = testResultItem3;
    this.testResultItem4 = testResultItem4;
    this.testResultItem5 = testResultItem5;
    this.testResultItem6 = testResultItem6;
  }

  @NonNull
  public static AdapterTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AdapterTestResultBinding>inflate(inflater, R.layout.adapter_test_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root comes back unattached and without layout params from any container.
    return DataBindingUtil.<AdapterTestResultBinding>inflate(inflater, R.layout.adapter_test_result, null, false, bindingComponent);
  }

  public static AdapterTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an adapter_test_result layout. The lookup uses that
   * layout id, and the cast assumes the result is this binding type.
   */
  public static AdapterTestResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterTestResultBinding)bind(bindingComponent, view, R.layout.adapter_test_result);
  }
}
