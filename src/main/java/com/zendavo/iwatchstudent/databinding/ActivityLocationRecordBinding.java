/*
 * Gives typed access to the location-record layout: an included card layout and a RadioGroup. The
 * constructor stores both and registers the card as a contained binding. The inflate and bind
 * overloads create or attach an instance for R.layout.activity_location_record, using the default
 * binding component when none is given.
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

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_location_record that the code uses.
 */
public abstract class ActivityLocationRecordBinding extends ViewDataBinding {
  /**
   * Binding of the included card layout, kept in step with this one.
   */
  @NonNull
  public final LayoutCardviewBinding include;

  @NonNull
  public final RadioGroup recordGroup;

  protected ActivityLocationRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutCardviewBinding include, RadioGroup recordGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the card as contained routes its rebind requests through this binding; this must
    // run after the field is set.
    setContainedBinding(this.include);
    this.recordGroup = recordGroup;
  }

  @NonNull
  public static ActivityLocationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityLocationRecordBinding>inflate(inflater, R.layout.activity_location_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLocationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent to supply layout parameters.
    return DataBindingUtil.<ActivityLocationRecordBinding>inflate(inflater, R.layout.activity_location_record, null, false, bindingComponent);
  }

  public static ActivityLocationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocationRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Assumes the view was inflated from this layout; the result is cast to this type.
    return (ActivityLocationRecordBinding)bind(bindingComponent, view, R.layout.activity_location_record);
  }
}
