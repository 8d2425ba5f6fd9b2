/*
 * Gives typed access to the five views of the fragment_drawer_father layout, two TextViews, a
 * RecyclerView and two LinearLayouts, as final fields. The static factories inflate that layout or
 * bind to a view already inflated from it, and each hands off to DataBindingUtil or
 * ViewDataBinding to build the concrete binding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public abstract class FragmentDrawerFatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextView fatherPhone;

  @NonNull
  public final RecyclerView fatherRecycler;

  @NonNull
  public final LinearLayout fatherSetup;

  @NonNull
  public final LinearLayout ll;

  /**
   * Stores the views handed over by the subclass, each field exactly once. _localFieldCount is
   * forwarded to ViewDataBinding as given.
   */
  protected FragmentDrawerFatherBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView fatherName, TextView fatherPhone,
      RecyclerView fatherRecycler, LinearLayout fatherSetup, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fatherName = fatherName;
    this.fatherPhone = fatherPhone;
    this.fatherRecycler = fatherRecycler;
    this.fatherSetup = fatherSetup;
    this.ll = ll;
  }

  /**
   * Forwards to the four-argument form with the default component. If attachToRoot is true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentDrawerFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawerFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentDrawerFatherBinding)DataBindingUtil.<FragmentDrawerFatherBinding>inflate(inflater, R.layout.fragment_drawer_father, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so placing getRoot() into a container is left
   * to the caller.
   */
  @NonNull
  public static FragmentDrawerFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawerFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentDrawerFatherBinding)DataBindingUtil.<FragmentDrawerFatherBinding>inflate(inflater, R.layout.fragment_drawer_father, null, false, component);
  }

  /**
   * Binds to an existing view inflated from fragment_drawer_father rather than creating a new one.
   */
  public static FragmentDrawerFatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDrawerFatherBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDrawerFatherBinding)bind(component, view, R.layout.fragment_drawer_father);
  }
}
