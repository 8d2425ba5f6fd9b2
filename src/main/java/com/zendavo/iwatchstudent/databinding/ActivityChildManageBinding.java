/*
 * Typed access to five views of activity_child_manage, among them a RecyclerView and two
 * ImageViews named noDate and noNet, stored in final fields set once by the subclass. Each static
 * factory passes this layout id to DataBindingUtil. Factories without a component argument supply
 * DataBindingUtil's default component, and the bind forms wrap a view that was already inflated.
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

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_child_manage that the code uses.
 */
public abstract class ActivityChildManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView childBack;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final TextView childRight;

  @NonNull
  public final ImageView noDate;

  @NonNull
  public final ImageView noNet;

  protected ActivityChildManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView childBack, RecyclerView childRecycler, TextView childRight,
      ImageView noDate, ImageView noNet) {
    // The base class gets the component, root and observed-field count. The views are stored
    // exactly as passed, so their order must match the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.childBack = childBack;
    this.childRecycler = childRecycler;
    this.childRight = childRight;
    this.noDate = noDate;
    this.noNet = noNet;
  }

  @NonNull
  public static ActivityChildManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives correct layout parameters without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChildManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChildManageBinding>inflate(inflater, R.layout.activity_child_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChildManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChildManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the top-level layout_ attributes are not resolved against one.
    return DataBindingUtil.<ActivityChildManageBinding>inflate(inflater, R.layout.activity_child_manage, null, false, bindingComponent);
  }

  public static ActivityChildManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChildManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_child_manage for the cast to hold.
    return (ActivityChildManageBinding)bind(bindingComponent, view, R.layout.activity_child_manage);
  }
}
