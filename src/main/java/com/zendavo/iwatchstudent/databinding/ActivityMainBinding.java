/*
 * Holds typed references to the drawer layout and radio group of the activity_main layout. It
 * builds that holder either by inflating the layout or by attaching to a view already inflated
 * from it. Every inflate and bind overload ends in one of two calls with R.layout.activity_main
 * fixed: DataBindingUtil.inflate for a new tree, or the inherited static bind for an existing one.
 * The overloads that take no component supply DataBindingUtil.getDefaultComponent(). The subclass
 * sets both final fields once through the protected constructor, and they stay fixed for the life
 * of the binding.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_main that the code uses.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RadioGroup mainGroup;

  /**
   * Subclasses pass views already found in the inflated tree. The local field count goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, RadioGroup mainGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.mainGroup = mainGroup;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the new tree detached, so the caller must add
    // getRoot() to a parent itself.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
