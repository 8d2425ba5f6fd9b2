/*
 * Gives typed access to five views of the activity_clock_manage layout, including a RecyclerView
 * and two image views. The binding is created by inflating that layout or by attaching to an
 * existing view. The factories funnel into DataBindingUtil with the layout id, which selects the
 * subclass that fills the final fields through the protected constructor.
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
 * Views of R.layout.activity_clock_manage that the code uses.
 */
public abstract class ActivityClockManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardRight;

  @NonNull
  public final RecyclerView clockRecycler;

  @NonNull
  public final ImageView noDate;

  @NonNull
  public final ImageView noNet;

  /**
   * The subclass calls this with the views it located and passes zero observed fields.
   */
  protected ActivityClockManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, TextView cardRight, RecyclerView clockRecycler,
      ImageView noDate, ImageView noNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardRight = cardRight;
    this.clockRecycler = clockRecycler;
    this.noDate = noDate;
    this.noNet = noNet;
  }

  /**
   * Inflates into root, adding the view to it only when attachToRoot is true. It uses the default
   * binding component, which may be null.
   */
  @NonNull
  public static ActivityClockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityClockManageBinding>inflate(inflater, R.layout.activity_clock_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityClockManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: the result is not attached, and its root layout_ attributes stay
   * unresolved.
   */
  @NonNull
  public static ActivityClockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityClockManageBinding>inflate(inflater, R.layout.activity_clock_manage, null, false, bindingComponent);
  }

  public static ActivityClockManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from activity_clock_manage; the cast depends on the
   * layout id choosing this class.
   */
  public static ActivityClockManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityClockManageBinding)bind(bindingComponent, view, R.layout.activity_clock_manage);
  }
}
