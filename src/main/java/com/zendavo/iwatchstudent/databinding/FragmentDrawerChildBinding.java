/*
 * Gives typed access to the views of the fragment_drawer_child layout. Its eleven final fields
 * include two separate lists, childRecycler and childSettingRecycler, and an ImageView, electric.
 * The static factories inflate that layout or bind to a view already inflated from it. Each
 * factory ends in a DataBindingUtil or ViewDataBinding call that builds the concrete binding, and
 * that binding's constructor assigns all fields once. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public abstract class FragmentDrawerChildBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout childCall;

  @NonNull
  public final TextView childClass;

  @NonNull
  public final LinearLayout childLL;

  @NonNull
  public final TextView childName;

  @NonNull
  public final TextView childPower;

  @NonNull
  public final RelativeLayout childRecord;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final LinearLayout childSetting;

  @NonNull
  public final RecyclerView childSettingRecycler;

  @NonNull
  public final TextView childSupervise;

  @NonNull
  public final ImageView electric;

  /**
   * Stores the views handed over by the subclass in parameter order. _localFieldCount is passed to
   * ViewDataBinding without change.
   */
  protected FragmentDrawerChildBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout childCall, TextView childClass, LinearLayout childLL,
      TextView childName, TextView childPower, RelativeLayout childRecord,
      RecyclerView childRecycler, LinearLayout childSetting, RecyclerView childSettingRecycler,
      TextView childSupervise, ImageView electric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childCall = childCall;
    this.childClass = childClass;
    this.childLL = childLL;
    this.childName = childName;
    this.childPower = childPower;
    this.childRecord = childRecord;
    this.childRecycler = childRecycler;
    this.childSetting = childSetting;
    this.childSettingRecycler = childSettingRecycler;
    this.childSupervise = childSupervise;
    this.electric = electric;
  }

  /**
   * Delegates to the four-argument form with the default component. With attachToRoot true, the
   * layout joins root, but the binding's root stays the layout's own top view.
   */
  @NonNull
  public static FragmentDrawerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentDrawerChildBinding)DataBindingUtil.<FragmentDrawerChildBinding>inflate(inflater, R.layout.fragment_drawer_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * container.
   */
  @NonNull
  public static FragmentDrawerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentDrawerChildBinding)DataBindingUtil.<FragmentDrawerChildBinding>inflate(inflater, R.layout.fragment_drawer_child, null, false, component);
  }

  /**
   * Binds to an existing view inflated from fragment_drawer_child instead of inflating a new copy.
   */
  public static FragmentDrawerChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but with a caller-chosen component, which may be null.
   */
  public static FragmentDrawerChildBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDrawerChildBinding)bind(component, view, R.layout.fragment_drawer_child);
  }
}
