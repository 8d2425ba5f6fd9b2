/*
 * Inflates or attaches R.layout.layout_cardview and exposes three of its views as typed fields:
 * the cardBack and cardRight ImageViews and the cardTitle TextView. Each inflate and bind overload
 * passes this layout id to DataBindingUtil or ViewDataBinding.bind, which builds the concrete
 * subclass. That subclass finds the views and passes them to this constructor, and overloads
 * without a DataBindingComponent use the default one.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.layout_cardview that the code uses.
 */
public abstract class LayoutCardviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final ImageView cardRight;

  @NonNull
  public final TextView cardTitle;

  /**
   * Arguments come in field order. cardBack and cardRight are both ImageViews, so the subclass
   * must pass each one from its own view-map slot, or the two would swap without any error.
   */
  protected LayoutCardviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, ImageView cardRight, TextView cardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardRight = cardRight;
    this.cardTitle = cardTitle;
  }

  @NonNull
  public static LayoutCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutCardviewBinding>inflate(inflater, R.layout.layout_cardview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, leaving the caller to add getRoot() to a container.
    return DataBindingUtil.<LayoutCardviewBinding>inflate(inflater, R.layout.layout_cardview, null, false, bindingComponent);
  }

  public static LayoutCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCardviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutCardviewBinding)bind(bindingComponent, view, R.layout.layout_cardview);
  }
}
