/*
 * Gives typed access to the eight views of the activity_child_set layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Every factory ends in DataBindingUtil
 * with the layout id, which selects the subclass. That subclass fills the final public fields
 * once, through the protected constructor.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_child_set that the code uses.
 */
public abstract class ActivityChildSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView infoAuno;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final LinearLayout infoRe;

  @NonNull
  public final TextView infoSexTv;

  @NonNull
  public final LinearLayout setPhone;

  @NonNull
  public final TextView setPhoneTv;

  /**
   * Only the subclass calls this, passing the views it found in the tree. _localFieldCount is the
   * number of observed fields it watches, which is zero for this layout.
   */
  protected ActivityChildSetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, TextView infoAuno, ImageView infoIcon,
      TextView infoName, LinearLayout infoRe, TextView infoSexTv, LinearLayout setPhone,
      TextView setPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.infoAuno = infoAuno;
    this.infoIcon = infoIcon;
    this.infoName = infoName;
    this.infoRe = infoRe;
    this.infoSexTv = infoSexTv;
    this.setPhone = setPhone;
    this.setPhoneTv = setPhoneTv;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only lends layout
   * parameters. The default component is whatever DataBindingUtil.setDefaultComponent last set,
   * and it may be null.
   */
  @NonNull
  public static ActivityChildSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChildSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChildSetBinding>inflate(inflater, R.layout.activity_child_set, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChildSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout_ attributes are not resolved until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChildSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChildSetBinding>inflate(inflater, R.layout.activity_child_set, null, false, bindingComponent);
  }

  public static ActivityChildSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChildSetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class, and the cast assumes that view was inflated from
    // activity_child_set.
    return (ActivityChildSetBinding)bind(bindingComponent, view, R.layout.activity_child_set);
  }
}
