/*
 * Gives typed access to the views of the activity_test_result layout. The inflate overloads create
 * the layout together with its binding, and the bind overloads wrap an existing root view.
 * Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() on to their
 * sibling. One field is itself a binding, LayoutCardviewBinding, for an included layout, and the
 * constructor registers it as a contained binding of this one.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityTestResultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCardviewBinding include;

  @NonNull
  public final ImageView noDate;

  @NonNull
  public final ImageView noNet;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final SwipeRefreshLayout scoreSwipe;

  protected ActivityTestResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutCardviewBinding include, ImageView noDate, ImageView noNet,
      RecyclerView resultRecycler, SwipeRefreshLayout scoreSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the included binding with this one as its container. This call must come after the
    // field is assigned, because it receives the field's value.
    setContainedBinding(this.include);
    this.noDate = noDate;
    this.noNet = noNet;
    this.resultRecycler = resultRecycler;
    this.scoreSwipe = scoreSwipe;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for R.layout.activity_test_result. Any other layout id would make
    // DataBindingUtil return a different binding type.
    return (ActivityTestResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_test_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTestResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_test_result, null, false, bindingComponent);
  }

  /**
   * Does not inflate. view must be the root of a layout already inflated from
   * activity_test_result.
   */
  public static ActivityTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTestResultBinding)bind(bindingComponent, view, R.layout.activity_test_result);
  }
}
