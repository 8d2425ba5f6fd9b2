/*
 * Exposes five views of the family management layout, three ImageViews, a RecyclerView and a
 * TextView, as public final fields, and supplies static inflate and bind factories. The overloads
 * without a component substitute DataBindingUtil.getDefaultComponent() and forward to the
 * four-argument inflate or the two-argument bind. Those call DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_family_manage.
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
 * Views of R.layout.activity_family_manage that the code uses.
 */
public abstract class ActivityFamilyManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView familyBack;

  @NonNull
  public final RecyclerView familyRecycler;

  @NonNull
  public final TextView familyRight;

  @NonNull
  public final ImageView noDate;

  @NonNull
  public final ImageView noNet;

  /**
   * The view parameters come in alphabetical field order, not layout order. noDate and noNet are
   * both ImageViews and adjacent, so a swapped pair would still compile; each argument has to be
   * matched by name.
   */
  protected ActivityFamilyManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView familyBack, RecyclerView familyRecycler,
      TextView familyRight, ImageView noDate, ImageView noNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyBack = familyBack;
    this.familyRecycler = familyRecycler;
    this.familyRight = familyRight;
    this.noDate = noDate;
    this.noNet = noNet;
  }

  @NonNull
  public static ActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; attachToRoot decides whether the inflated
    // tree is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityFamilyManageBinding>inflate(inflater, R.layout.activity_family_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the tree stays detached until the caller adds it.
    return DataBindingUtil.<ActivityFamilyManageBinding>inflate(inflater, R.layout.activity_family_manage, null, false, bindingComponent);
  }

  public static ActivityFamilyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFamilyManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new copy.
    return (ActivityFamilyManageBinding)bind(bindingComponent, view, R.layout.activity_family_manage);
  }
}
