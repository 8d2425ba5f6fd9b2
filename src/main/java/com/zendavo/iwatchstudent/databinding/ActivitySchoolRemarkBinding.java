/*
 * Exposes six views of R.layout.activity_school_remark as public final fields: three ImageViews, a
 * TextView, a RecyclerView and a SwipeRefreshLayout. It also provides static factories that create
 * the binding. The views are set only in the constructor, which a subclass calls with views it has
 * already located. Each inflate or bind overload without a component argument forwards to the
 * fuller overload with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_school_remark that the code uses.
 */
public abstract class ActivitySchoolRemarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardRight;

  @NonNull
  public final RecyclerView idesRecycler;

  @NonNull
  public final SwipeRefreshLayout idesSwipe;

  @NonNull
  public final ImageView noDate;

  @NonNull
  public final ImageView noNet;

  /**
   * The parameters are alphabetical by field name, and callers must pass views in that order. For
   * example, noDate comes before noNet no matter where they sit in the layout.
   */
  protected ActivitySchoolRemarkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, TextView cardRight, RecyclerView idesRecycler,
      SwipeRefreshLayout idesSwipe, ImageView noDate, ImageView noNet) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardRight = cardRight;
    this.idesRecycler = idesRecycler;
    this.idesSwipe = idesSwipe;
    this.noDate = noDate;
    this.noNet = noNet;
  }

  @NonNull
  public static ActivitySchoolRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchoolRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout and returns its binding. Whether the view is added to root depends on
    // attachToRoot.
    return DataBindingUtil.<ActivitySchoolRemarkBinding>inflate(inflater, R.layout.activity_school_remark, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySchoolRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchoolRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the new view is detached and its root attributes are not
    // resolved against a parent.
    return DataBindingUtil.<ActivitySchoolRemarkBinding>inflate(inflater, R.layout.activity_school_remark, null, false, bindingComponent);
  }

  public static ActivitySchoolRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySchoolRemarkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind chooses the binding class by this layout id, which is what makes the
    // cast hold.
    return (ActivitySchoolRemarkBinding)bind(bindingComponent, view, R.layout.activity_school_remark);
  }
}
