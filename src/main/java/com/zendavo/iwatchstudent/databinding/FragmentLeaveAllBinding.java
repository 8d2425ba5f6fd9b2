/*
 * Exposes four views of fragment_leave_all (a RecyclerView, a SwipeRefreshLayout and two
 * ImageViews named noDate and noNet) along with static factories that inflate the layout or bind
 * to an existing root. The inflate and bind overloads all go through DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.fragment_leave_all. A missing component falls back to
 * DataBindingUtil's default, and a missing parent means detached inflation.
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

/**
 * Views of R.layout.fragment_leave_all that the code uses.
 */
public abstract class FragmentLeaveAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allRecycler;

  @NonNull
  public final SwipeRefreshLayout allSwipe;

  @NonNull
  public final ImageView noDate;

  @NonNull
  public final ImageView noNet;

  /**
   * The parameters come in the order allRecycler, allSwipe, noDate, noNet. The subclass supplies
   * them from slots 1, 2, 4 and 3, because noNet holds slot 3 and noDate holds slot 4.
   */
  protected FragmentLeaveAllBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allRecycler, SwipeRefreshLayout allSwipe,
      ImageView noDate, ImageView noNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRecycler = allRecycler;
    this.allSwipe = allSwipe;
    this.noDate = noDate;
    this.noNet = noNet;
  }

  @NonNull
  public static FragmentLeaveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeaveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentLeaveAllBinding>inflate(inflater, R.layout.fragment_leave_all, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLeaveAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeaveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a root that is not attached to any parent, so no container layout params are
    // applied.
    return DataBindingUtil.<FragmentLeaveAllBinding>inflate(inflater, R.layout.fragment_leave_all, null, false, bindingComponent);
  }

  public static FragmentLeaveAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a fragment_leave_all layout; the result is cast to this type.
   */
  public static FragmentLeaveAllBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentLeaveAllBinding)bind(bindingComponent, view, R.layout.fragment_leave_all);
  }
}
