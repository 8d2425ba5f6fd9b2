/*
 * Exposes the views of R.layout.activity_phone_three that the code reads, a RecyclerView, a Button
 * and an ImageView, plus static inflate and bind factories. The inflate overloads call
 * DataBindingUtil.inflate with this layout id, and bind goes through ViewDataBinding.bind. When no
 * component is given, DataBindingUtil's default component is used. The subclass supplies the views
 * from its mapped slots.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_phone_three that the code uses.
 */
public abstract class ActivityPhoneThreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final Button threeNext;

  @NonNull
  public final ImageView twoBack;

  /**
   * Parameter order is alphabetical by field name, which is why the subclass passes its slots out
   * of order.
   */
  protected ActivityPhoneThreeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectRecycler, Button threeNext, ImageView twoBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectRecycler = selectRecycler;
    this.threeNext = threeNext;
    this.twoBack = twoBack;
  }

  /**
   * Uses the default component. root is the parent for layout params and receives the view only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityPhoneThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the parentless variant.
   */
  @NonNull
  public static ActivityPhoneThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPhoneThreeBinding>inflate(inflater, R.layout.activity_phone_three, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityPhoneThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPhoneThreeBinding>inflate(inflater, R.layout.activity_phone_three, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityPhoneThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.activity_phone_three.
   */
  public static ActivityPhoneThreeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPhoneThreeBinding)bind(bindingComponent, view, R.layout.activity_phone_three);
  }
}
