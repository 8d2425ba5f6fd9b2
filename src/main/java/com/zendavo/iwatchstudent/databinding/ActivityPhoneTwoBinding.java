/*
 * Exposes the eight views of R.layout.activity_phone_two that the code reads, three EditTexts, a
 * TextView, a Button, an ImageView, a RecyclerView and a LinearLayout, along with static inflate
 * and bind factories. Each inflate overload ends in DataBindingUtil.inflate with this layout id,
 * and bind goes through ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil's default component. A subclass picks the views out of the mapped tree and
 * passes them to the constructor.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_phone_two that the code uses.
 */
public abstract class ActivityPhoneTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView twoBack;

  @NonNull
  public final TextView twoClass;

  /**
   * One of three EditTexts in this layout, together with twoPhone and twoPhoneNum.
   */
  @NonNull
  public final EditText twoName;

  @NonNull
  public final Button twoNext;

  @NonNull
  public final EditText twoPhone;

  @NonNull
  public final EditText twoPhoneNum;

  /**
   * The androidx RecyclerView.
   */
  @NonNull
  public final RecyclerView twoRecycler;

  /**
   * Typed as a LinearLayout, not as a generic View, so callers get that container type directly.
   */
  @NonNull
  public final LinearLayout twoSelectClass;

  /**
   * Parameters come in alphabetical order of field name, so a subclass must cast each mapped slot
   * to the matching type in this order. All eight are stored as final fields.
   */
  protected ActivityPhoneTwoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView twoBack, TextView twoClass, EditText twoName, Button twoNext,
      EditText twoPhone, EditText twoPhoneNum, RecyclerView twoRecycler,
      LinearLayout twoSelectClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twoBack = twoBack;
    this.twoClass = twoClass;
    this.twoName = twoName;
    this.twoNext = twoNext;
    this.twoPhone = twoPhone;
    this.twoPhoneNum = twoPhoneNum;
    this.twoRecycler = twoRecycler;
    this.twoSelectClass = twoSelectClass;
  }

  /**
   * Uses the default component. root supplies layout params, and the view is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityPhoneTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the parentless variant below.
   */
  @NonNull
  public static ActivityPhoneTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPhoneTwoBinding>inflate(inflater, R.layout.activity_phone_two, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, leaving the new root detached.
   */
  @NonNull
  public static ActivityPhoneTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPhoneTwoBinding>inflate(inflater, R.layout.activity_phone_two, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityPhoneTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from R.layout.activity_phone_two.
   */
  public static ActivityPhoneTwoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPhoneTwoBinding)bind(bindingComponent, view, R.layout.activity_phone_two);
  }
}
