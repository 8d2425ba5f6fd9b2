/*
 * Gives typed access to nine views of the group leave layout: one ImageView, four TextViews, a
 * RadioGroup, a RadioButton and two LinearLayouts. It also supplies static inflate and bind
 * factories. Each factory without a component fills in DataBindingUtil.getDefaultComponent(). The
 * inflating ones end in DataBindingUtil.inflate and the bind ones in ViewDataBinding.bind, all
 * with R.layout.activity_group_leave, so the concrete binding comes from the library.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_group_leave that the code uses.
 */
public abstract class ActivityGroupLeaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardRight;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final RadioGroup leaveGroup;

  @NonNull
  public final RadioButton leaveImportant;

  @NonNull
  public final TextView leaveMatter;

  @NonNull
  public final TextView leaveSick;

  @NonNull
  public final LinearLayout leaveType;

  @NonNull
  public final LinearLayout tableTitle;

  /**
   * The nine views arrive in alphabetical order of field names. cardRight and cardTitle, and
   * leaveMatter and leaveSick, are same-typed neighbours, so a swapped argument still compiles and
   * must be caught by name.
   */
  protected ActivityGroupLeaveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, TextView cardRight, TextView cardTitle,
      RadioGroup leaveGroup, RadioButton leaveImportant, TextView leaveMatter, TextView leaveSick,
      LinearLayout leaveType, LinearLayout tableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardRight = cardRight;
    this.cardTitle = cardTitle;
    this.leaveGroup = leaveGroup;
    this.leaveImportant = leaveImportant;
    this.leaveMatter = leaveMatter;
    this.leaveSick = leaveSick;
    this.leaveType = leaveType;
    this.tableTitle = tableTitle;
  }

  @NonNull
  public static ActivityGroupLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is given and attachToRoot is false, root is used only for layout parameters.
    return DataBindingUtil.<ActivityGroupLeaveBinding>inflate(inflater, R.layout.activity_group_leave, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGroupLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent: the caller is responsible for attaching the returned tree.
    return DataBindingUtil.<ActivityGroupLeaveBinding>inflate(inflater, R.layout.activity_group_leave, null, false, bindingComponent);
  }

  public static ActivityGroupLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupLeaveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Use this for a view already inflated from the group leave layout, rather than inflating
    // another.
    return (ActivityGroupLeaveBinding)bind(bindingComponent, view, R.layout.activity_group_leave);
  }
}
