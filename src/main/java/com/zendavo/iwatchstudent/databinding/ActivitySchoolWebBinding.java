package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_school_web that the code uses.
 */
public abstract class ActivitySchoolWebBinding extends ViewDataBinding {
  protected ActivitySchoolWebBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySchoolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchoolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySchoolWebBinding>inflate(inflater, R.layout.activity_school_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySchoolWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchoolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySchoolWebBinding>inflate(inflater, R.layout.activity_school_web, null, false, bindingComponent);
  }

  public static ActivitySchoolWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySchoolWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySchoolWebBinding)bind(bindingComponent, view, R.layout.activity_school_web);
  }
}
