/*
 * Holds final references to a RecyclerView, a SwipeRefreshLayout and a Toolbar taken from the
 * health info layout, and provides static inflate and bind entry points. Overloads lacking a
 * DataBindingComponent pass the default one on, so all paths reach DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_health_info.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_health_info that the code uses.
 */
public abstract class ActivityHealthInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView infoRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count goes straight to the base class; the views come in alphabetical field
   * order and each is stored once.
   */
  protected ActivityHealthInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView infoRecycler, SwipeRefreshLayout swipeRe,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoRecycler = infoRecycler;
    this.swipeRe = swipeRe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return DataBindingUtil.<ActivityHealthInfoBinding>inflate(inflater, R.layout.activity_health_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return DataBindingUtil.<ActivityHealthInfoBinding>inflate(inflater, R.layout.activity_health_info, null, false, bindingComponent);
  }

  public static ActivityHealthInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHealthInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Use this for a view already inflated from the health info layout, rather than inflating a
    // second copy.
    return (ActivityHealthInfoBinding)bind(bindingComponent, view, R.layout.activity_health_info);
  }
}
