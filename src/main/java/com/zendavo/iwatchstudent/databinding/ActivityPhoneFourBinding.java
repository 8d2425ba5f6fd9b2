/*
 * Exposes the views of R.layout.activity_phone_four that the code reads: two CheckBoxes, a Button,
 * a ViewPager and an ImageView. Static inflate and bind factories go through DataBindingUtil or
 * ViewDataBinding.bind with this layout id, using DataBindingUtil's default component when none is
 * passed. The subclass extracts the views from the mapped tree, and this class holds them as final
 * fields.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_phone_four that the code uses.
 */
public abstract class ActivityPhoneFourBinding extends ViewDataBinding {
  /**
   * One of two CheckBoxes in this layout; the other is wxPay.
   */
  @NonNull
  public final CheckBox aliPay;

  @NonNull
  public final Button fourNext;

  /**
   * The androidx ViewPager, not the platform widget.
   */
  @NonNull
  public final ViewPager fourViewPager;

  @NonNull
  public final ImageView twoBack;

  @NonNull
  public final CheckBox wxPay;

  /**
   * Parameters come in alphabetical order of field name. The subclass maps each one from its own
   * slot, so the slot order differs from this order.
   */
  protected ActivityPhoneFourBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox aliPay, Button fourNext, ViewPager fourViewPager,
      ImageView twoBack, CheckBox wxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.fourNext = fourNext;
    this.fourViewPager = fourViewPager;
    this.twoBack = twoBack;
    this.wxPay = wxPay;
  }

  /**
   * Uses the default component. root supplies layout params and is attached to only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityPhoneFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All other inflate overloads end here or in the parentless variant.
   */
  @NonNull
  public static ActivityPhoneFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPhoneFourBinding>inflate(inflater, R.layout.activity_phone_four, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the new view is detached.
   */
  @NonNull
  public static ActivityPhoneFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPhoneFourBinding>inflate(inflater, R.layout.activity_phone_four, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityPhoneFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.activity_phone_four.
   */
  public static ActivityPhoneFourBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPhoneFourBinding)bind(bindingComponent, view, R.layout.activity_phone_four);
  }
}
