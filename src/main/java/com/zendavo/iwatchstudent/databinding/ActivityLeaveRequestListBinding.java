/*
 * Holds typed references to the views of the activity_leave_request_list layout: an included card
 * layout's binding, a RecyclerView and a SwipeRefreshLayout. Callers get an instance from the
 * static inflate or bind methods. These pass the layout resource to DataBindingUtil and cast the
 * result to this type, while a concrete subclass resolves the views and hands them to the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityLeaveRequestListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCardviewBinding listInclude;

  @NonNull
  public final RecyclerView listRecycle;

  @NonNull
  public final SwipeRefreshLayout listSwipe;

  /**
   * Each view is assigned once to a final field. _localFieldCount goes to ViewDataBinding to size
   * its table of observed fields.
   */
  protected ActivityLeaveRequestListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutCardviewBinding listInclude, RecyclerView listRecycle,
      SwipeRefreshLayout listSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listInclude = listInclude;
    // Makes this binding the container of the included card binding, so rebind requests from the
    // child are handled through this binding instead of being scheduled on their own.
    setContainedBinding(this.listInclude);
    this.listRecycle = listRecycle;
    this.listSwipe = listSwipe;
  }

  @NonNull
  public static ActivityLeaveRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityLeaveRequestListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_leave_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root is not attached and gets no layout
    // parameters from a parent.
    return (ActivityLeaveRequestListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_leave_request_list, null, false, component);
  }

  public static ActivityLeaveRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeaveRequestListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view instead of inflating a new one; the cast assumes the view
    // came from the list layout.
    return (ActivityLeaveRequestListBinding)bind(component, view, R.layout.activity_leave_request_list);
  }
}
