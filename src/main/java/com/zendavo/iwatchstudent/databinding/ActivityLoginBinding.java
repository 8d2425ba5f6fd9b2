/*
 * Gives typed access to four views of the login layout (loginBtn, loginDelete, loginPhone and
 * userXy) plus one bindable boolean, show. Subclasses implement setShow to store the flag and
 * schedule a rebind. getShow returns the last stored value, which is false until it is set. The
 * inflate and bind overloads create or attach an instance for R.layout.activity_login, falling
 * back to the default binding component.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_login that the code uses.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView loginDelete;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView userXy;

  /**
   * Bindable, so notifying its property id refreshes the expressions that read it; the
   * implementation's binding pass uses it for the visibility of loginDelete.
   */
  @Bindable
  protected boolean mShow;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button loginBtn, ImageView loginDelete, EditText loginPhone,
      TextView userXy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.loginDelete = loginDelete;
    this.loginPhone = loginPhone;
    this.userXy = userXy;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind.
   */
  public abstract void setShow(boolean show);

  public boolean getShow() {
    // Stays false until setShow runs.
    return mShow;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout parameters and is attached to only when attachToRoot is true.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root of a view inflated from this layout.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
