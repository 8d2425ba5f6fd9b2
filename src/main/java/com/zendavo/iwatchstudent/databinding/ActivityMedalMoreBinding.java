/*
 * Exposes the back image, the right-hand text and three recycler views of the activity_medal_more
 * layout as final fields. It builds the binding either by inflating that layout or by attaching to
 * a view already inflated from it. Each inflate and bind overload ends in DataBindingUtil.inflate
 * or the inherited static bind, with R.layout.activity_medal_more fixed. When no component is
 * given, the overload takes the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_medal_more that the code uses.
 */
public abstract class ActivityMedalMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardRight;

  @NonNull
  public final RecyclerView medalRecycler1;

  @NonNull
  public final RecyclerView medalRecycler2;

  @NonNull
  public final RecyclerView medalRecyclerCup;

  /**
   * The five views arrive in field order from the subclass, each already found in the inflated
   * tree, and are assigned once.
   */
  protected ActivityMedalMoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, TextView cardRight, RecyclerView medalRecycler1,
      RecyclerView medalRecycler2, RecyclerView medalRecyclerCup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardRight = cardRight;
    this.medalRecycler1 = medalRecycler1;
    this.medalRecycler2 = medalRecycler2;
    this.medalRecyclerCup = medalRecyclerCup;
  }

  @NonNull
  public static ActivityMedalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a parent only supplies layout parameters for the root. With true,
    // the root is added to that parent, and getRoot() still returns the layout's own root.
    return DataBindingUtil.<ActivityMedalMoreBinding>inflate(inflater, R.layout.activity_medal_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMedalMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMedalMoreBinding>inflate(inflater, R.layout.activity_medal_more, null, false, bindingComponent);
  }

  public static ActivityMedalMoreBinding bind(@NonNull View view) {
    // Binds with the default component. The view must be the root of an activity_medal_more tree,
    // because the layout id given to bind is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMedalMoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMedalMoreBinding)bind(bindingComponent, view, R.layout.activity_medal_more);
  }
}
