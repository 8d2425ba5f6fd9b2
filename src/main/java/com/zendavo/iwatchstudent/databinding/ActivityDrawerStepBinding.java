/*
 * Gives typed access to the activity_drawer_step layout: the included card binding, plus
 * stepCache, stepCacheNum, stepExit and stepVersionName. Factories go through DataBindingUtil with
 * the layout id, and the subclass provides the views. The included binding is linked as a child in
 * the constructor, so its rebind requests run through this binding.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_drawer_step that the code uses.
 */
public abstract class ActivityDrawerStepBinding extends ViewDataBinding {
  /**
   * This is the binding of the included card layout, not a view.
   */
  @NonNull
  public final LayoutCardviewBinding include;

  @NonNull
  public final LinearLayout stepCache;

  @NonNull
  public final TextView stepCacheNum;

  @NonNull
  public final Button stepExit;

  @NonNull
  public final TextView stepVersionName;

  /**
   * The subclass passes one observed field, the included binding.
   */
  protected ActivityDrawerStepBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutCardviewBinding include, LinearLayout stepCache,
      TextView stepCacheNum, Button stepExit, TextView stepVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers this binding as the container of include. It comes after the assignment because it
    // passes that field's value.
    setContainedBinding(this.include);
    this.stepCache = stepCache;
    this.stepCacheNum = stepCacheNum;
    this.stepExit = stepExit;
    this.stepVersionName = stepVersionName;
  }

  @NonNull
  public static ActivityDrawerStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root supplies only layout
   * parameters.
   */
  @NonNull
  public static ActivityDrawerStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDrawerStepBinding>inflate(inflater, R.layout.activity_drawer_step, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDrawerStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root keeps its layout_ attributes unresolved until it is added to
   * one.
   */
  @NonNull
  public static ActivityDrawerStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDrawerStepBinding>inflate(inflater, R.layout.activity_drawer_step, null, false, bindingComponent);
  }

  public static ActivityDrawerStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only for views inflated from activity_drawer_step, because the cast relies on that
   * layout id.
   */
  public static ActivityDrawerStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDrawerStepBinding)bind(bindingComponent, view, R.layout.activity_drawer_step);
  }
}
