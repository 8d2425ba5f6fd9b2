/*
 * Exposes the three views of R.layout.activity_phone_one that the code reads, an ImageView, a
 * Button and a TextView, and offers inflate and bind factories for this layout. Factories without
 * a component argument use DataBindingUtil's default component. The views are supplied once by the
 * subclass constructor and cannot be reassigned.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_phone_one that the code uses.
 */
public abstract class ActivityPhoneOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView oneBack;

  @NonNull
  public final Button oneNext;

  @NonNull
  public final TextView oneNum;

  /**
   * Parameters are in alphabetical order of field name. The subclass takes each view from its
   * mapped slot and casts it before passing it in.
   */
  protected ActivityPhoneOneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView oneBack, Button oneNext, TextView oneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneBack = oneBack;
    this.oneNext = oneNext;
    this.oneNum = oneNum;
  }

  /**
   * Uses the default component. root supplies layout params, and the view is attached to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityPhoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the parentless variant below.
   */
  @NonNull
  public static ActivityPhoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPhoneOneBinding>inflate(inflater, R.layout.activity_phone_one, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the view is not attached.
   */
  @NonNull
  public static ActivityPhoneOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPhoneOneBinding>inflate(inflater, R.layout.activity_phone_one, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityPhoneOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view's layout is R.layout.activity_phone_one.
   */
  public static ActivityPhoneOneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPhoneOneBinding)bind(bindingComponent, view, R.layout.activity_phone_one);
  }
}
