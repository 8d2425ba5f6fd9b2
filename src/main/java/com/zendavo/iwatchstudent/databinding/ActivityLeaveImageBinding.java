/*
 * Holds typed references to five views of the activity_leave_image layout: one image and four
 * LinearLayouts. It also offers static factories that inflate the layout or attach to an existing
 * view. The inflate overloads end in DataBindingUtil.inflate and the bind overloads in
 * ViewDataBinding's bind, both with this layout id. Omitted arguments become the default binding
 * component, or a detached inflation with no parent. There is no include, so the constructor only
 * stores the views.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_leave_image that the code uses.
 */
public abstract class ActivityLeaveImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBack;

  /**
   * leave, record, sick and status are all LinearLayouts. Mixing up two of their arguments in a
   * subclass would compile without error.
   */
  @NonNull
  public final LinearLayout leave;

  @NonNull
  public final LinearLayout record;

  @NonNull
  public final LinearLayout sick;

  @NonNull
  public final LinearLayout status;

  /**
   * Parameters follow alphabetical order. The concrete subclass must pass each view to the
   * parameter of the same name, whatever slot it holds.
   */
  protected ActivityLeaveImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, LinearLayout leave, LinearLayout record,
      LinearLayout sick, LinearLayout status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.leave = leave;
    this.record = record;
    this.sick = sick;
    this.status = status;
  }

  @NonNull
  public static ActivityLeaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLeaveImageBinding>inflate(inflater, R.layout.activity_leave_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLeaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLeaveImageBinding>inflate(inflater, R.layout.activity_leave_image, null, false, bindingComponent);
  }

  public static ActivityLeaveImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeaveImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding that the base bind returns for this layout id.
    return (ActivityLeaveImageBinding)bind(bindingComponent, view, R.layout.activity_leave_image);
  }
}
