/*
 * Gives typed access to the activity_contact_people layout: a RecyclerView, two image views and
 * the binding of an included card layout. Factories inflate or bind through DataBindingUtil with
 * the layout id, and the subclass supplies the views. The included binding is linked as a child
 * during construction, so its rebind requests go through this binding.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_contact_people that the code uses.
 */
public abstract class ActivityContactPeopleBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included card layout, not a plain view; its views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutCardviewBinding contactInclude;

  @NonNull
  public final RecyclerView contactRecycler;

  @NonNull
  public final ImageView noDate;

  @NonNull
  public final ImageView noNet;

  /**
   * The subclass passes one observed field, which is the included binding.
   */
  protected ActivityContactPeopleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutCardviewBinding contactInclude, RecyclerView contactRecycler,
      ImageView noDate, ImageView noNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInclude = contactInclude;
    // Makes this the containing binding, so a rebind requested by contactInclude runs in this
    // binding's pass. It must follow the assignment above, because it reads the field.
    setContainedBinding(this.contactInclude);
    this.contactRecycler = contactRecycler;
    this.noDate = noDate;
    this.noNet = noNet;
  }

  @NonNull
  public static ActivityContactPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true; bindingComponent may be null.
   */
  @NonNull
  public static ActivityContactPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityContactPeopleBinding>inflate(inflater, R.layout.activity_contact_people, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityContactPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityContactPeopleBinding>inflate(inflater, R.layout.activity_contact_people, null, false, bindingComponent);
  }

  public static ActivityContactPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from activity_contact_people, whose layout id selects this binding
   * class.
   */
  public static ActivityContactPeopleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityContactPeopleBinding)bind(bindingComponent, view, R.layout.activity_contact_people);
  }
}
