/*
 * Abstract binding for the activity_remark_people layout, exposing an included card-layout binding
 * and a RecyclerView. The concrete subclass supplies both through the protected constructor. Each
 * static inflate or bind overload ends in DataBindingUtil with this layout id and uses the default
 * component when none is passed.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityRemarkPeopleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCardviewBinding remarkInclude;

  @NonNull
  public final RecyclerView remarkRecycler;

  protected ActivityRemarkPeopleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutCardviewBinding remarkInclude, RecyclerView remarkRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkInclude = remarkInclude;
    // Registers the include as a contained binding so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.remarkInclude);
    this.remarkRecycler = remarkRecycler;
  }

  @NonNull
  public static ActivityRemarkPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemarkPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (ActivityRemarkPeopleBinding)DataBindingUtil.<ActivityRemarkPeopleBinding>inflate(inflater, R.layout.activity_remark_people, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRemarkPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemarkPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout's root layout attributes have no container to take their
    // parameters from.
    return (ActivityRemarkPeopleBinding)DataBindingUtil.<ActivityRemarkPeopleBinding>inflate(inflater, R.layout.activity_remark_people, null, false, bindingComponent);
  }

  public static ActivityRemarkPeopleBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_remark_people.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemarkPeopleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ActivityRemarkPeopleBinding)bind(bindingComponent, view, R.layout.activity_remark_people);
  }
}
