/*
 * Gives typed access to the views of the fragment_drawerlayout layout through six final fields:
 * three ImageViews, a FrameLayout, a RecyclerView and a LinearLayout. The static inflate overloads
 * create the layout, and the bind overloads attach to a view already inflated from it. Each path
 * ends in a DataBindingUtil or ViewDataBinding call that builds the concrete binding, and that
 * binding's constructor assigns every field once. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public abstract class FragmentDrawerlayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawAdd;

  @NonNull
  public final ImageView drawFather;

  @NonNull
  public final FrameLayout drawFrame;

  @NonNull
  public final RecyclerView drawRecycler;

  @NonNull
  public final ImageView drawStep;

  @NonNull
  public final LinearLayout father;

  /**
   * Keeps the views passed in by the subclass, in parameter order. _localFieldCount is forwarded
   * to ViewDataBinding untouched.
   */
  protected FragmentDrawerlayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView drawAdd, ImageView drawFather, FrameLayout drawFrame,
      RecyclerView drawRecycler, ImageView drawStep, LinearLayout father) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawAdd = drawAdd;
    this.drawFather = drawFather;
    this.drawFrame = drawFrame;
    this.drawRecycler = drawRecycler;
    this.drawStep = drawStep;
    this.father = father;
  }

  /**
   * Uses the default component. With attachToRoot true, the layout is added to root, while the
   * binding's root remains the layout's top view.
   */
  @NonNull
  public static FragmentDrawerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_drawerlayout through DataBindingUtil and returns the binding that
   * DataBindingUtil creates for it.
   */
  @NonNull
  public static FragmentDrawerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentDrawerlayoutBinding)DataBindingUtil.<FragmentDrawerlayoutBinding>inflate(inflater, R.layout.fragment_drawerlayout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must insert getRoot() into a
   * container.
   */
  @NonNull
  public static FragmentDrawerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentDrawerlayoutBinding)DataBindingUtil.<FragmentDrawerlayoutBinding>inflate(inflater, R.layout.fragment_drawerlayout, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_drawerlayout instead of inflating a new one.
   */
  public static FragmentDrawerlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDrawerlayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDrawerlayoutBinding)bind(component, view, R.layout.fragment_drawerlayout);
  }
}
