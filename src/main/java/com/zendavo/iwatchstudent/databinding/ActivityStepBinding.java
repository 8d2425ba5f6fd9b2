/*
 * Exposes an ImageView, a TextView and a RecyclerView of R.layout.activity_step as public final
 * fields, along with static inflate and bind factories for that layout. The constructor stores the
 * three views a subclass has found. Every overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent() to the one that takes a component.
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
 * Views of R.layout.activity_step that the code uses.
 */
public abstract class ActivityStepBinding extends ViewDataBinding {
  /**
   * Set only in the constructor, and never null afterwards.
   */
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView stepNum;

  @NonNull
  public final RecyclerView stepRecycler;

  /**
   * The views are passed positionally as cardBack, stepNum, then stepRecycler, and a subclass must
   * match that order.
   */
  protected ActivityStepBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, TextView stepNum, RecyclerView stepRecycler) {
    // Hands the observable field count to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.stepNum = stepNum;
    this.stepRecycler = stepRecycler;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root supplies only layout parameters and is not modified.
    return DataBindingUtil.<ActivityStepBinding>inflate(inflater, R.layout.activity_step, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent leaves the view detached and its root attributes unresolved against any
    // parent.
    return DataBindingUtil.<ActivityStepBinding>inflate(inflater, R.layout.activity_step, null, false, bindingComponent);
  }

  public static ActivityStepBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id chooses which binding class is created, and the cast depends on that.
    return (ActivityStepBinding)bind(bindingComponent, view, R.layout.activity_step);
  }
}
