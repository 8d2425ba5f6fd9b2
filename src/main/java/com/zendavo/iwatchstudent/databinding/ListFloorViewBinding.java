/*
 * Inflates or attaches R.layout.list_floor_view and exposes its hint TextView as a final field.
 * Every inflate and bind overload passes this layout id to DataBindingUtil or
 * ViewDataBinding.bind, which creates the concrete subclass that finds the view and passes it to
 * this constructor. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.list_floor_view that the code uses.
 */
public abstract class ListFloorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  protected ListFloorViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
  }

  @NonNull
  public static ListFloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the view is also added to it.
    return DataBindingUtil.<ListFloorViewBinding>inflate(inflater, R.layout.list_floor_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListFloorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller adds getRoot() to a container itself.
    return DataBindingUtil.<ListFloorViewBinding>inflate(inflater, R.layout.list_floor_view, null, false, bindingComponent);
  }

  public static ListFloorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListFloorViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated root of this layout instead of inflating a new one.
    return (ListFloorViewBinding)bind(bindingComponent, view, R.layout.list_floor_view);
  }
}
