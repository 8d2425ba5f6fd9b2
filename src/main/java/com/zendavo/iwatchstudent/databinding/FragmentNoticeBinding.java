/*
 * Inflates or attaches R.layout.fragment_notice and exposes four of its views as typed final
 * fields: two ImageViews, a RecyclerView and a SwipeRefreshLayout. Each inflate and bind overload
 * passes this layout id to DataBindingUtil or ViewDataBinding.bind, which creates the concrete
 * subclass. That subclass locates the views and passes them to this constructor, and overloads
 * without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.fragment_notice that the code uses.
 */
public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noDate;

  @NonNull
  public final ImageView noNet;

  @NonNull
  public final RecyclerView noticeRecycle;

  @NonNull
  public final SwipeRefreshLayout noticeSwipe;

  /**
   * Views arrive in field order, not view-map order. noDate and noNet share a type, so swapping
   * them would compile and cross the two fields.
   */
  protected FragmentNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView noDate, ImageView noNet, RecyclerView noticeRecycle,
      SwipeRefreshLayout noticeSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDate = noDate;
    this.noNet = noNet;
    this.noticeRecycle = noticeRecycle;
    this.noticeSwipe = noticeSwipe;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false only supplies layout parameters, and the view is
    // left unattached.
    return DataBindingUtil.<FragmentNoticeBinding>inflate(inflater, R.layout.fragment_notice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return DataBindingUtil.<FragmentNoticeBinding>inflate(inflater, R.layout.fragment_notice, null, false, bindingComponent);
  }

  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNoticeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentNoticeBinding)bind(bindingComponent, view, R.layout.fragment_notice);
  }
}
