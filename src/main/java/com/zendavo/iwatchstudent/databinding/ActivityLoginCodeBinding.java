/*
 * Gives typed access to the login-code layout: a button, a TextView, a PasswordInputEdt and the
 * loginBack image. The constructor only stores the views the subclass passes in. The inflate and
 * bind overloads create or attach an instance for R.layout.activity_login_code, using the default
 * binding component when none is given.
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

import lsp.com.lib.PasswordInputEdt;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_login_code that the code uses.
 */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button codeBtn;

  @NonNull
  public final TextView codePhone;

  @NonNull
  public final PasswordInputEdt edt;

  @NonNull
  public final ImageView loginBack;

  /**
   * The subclass passes the views in this order: codeBtn from slot 3, codePhone from slot 1, edt
   * from slot 4 and loginBack from slot 2.
   */
  protected ActivityLoginCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button codeBtn, TextView codePhone, PasswordInputEdt edt,
      ImageView loginBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBtn = codeBtn;
    this.codePhone = codePhone;
    this.edt = edt;
    this.loginBack = loginBack;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout parameters and is attached to only when attachToRoot is true.
    return DataBindingUtil.<ActivityLoginCodeBinding>inflate(inflater, R.layout.activity_login_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, detached.
    return DataBindingUtil.<ActivityLoginCodeBinding>inflate(inflater, R.layout.activity_login_code, null, false, bindingComponent);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root of a view inflated from this layout; the lookup result is cast to this
    // type.
    return (ActivityLoginCodeBinding)bind(bindingComponent, view, R.layout.activity_login_code);
  }
}
