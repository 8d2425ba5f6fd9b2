/*
 * Exposes the recycler view, swipe-to-refresh container and toolbar of the activity_medal_record
 * layout. It creates the binding either by inflating that layout or by attaching to a view already
 * inflated from it. Each overload ends in one of two calls with R.layout.activity_medal_record
 * fixed: DataBindingUtil.inflate for new trees, or the inherited static bind for existing ones.
 * When no component is passed, it uses DataBindingUtil.getDefaultComponent().
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_medal_record that the code uses.
 */
public abstract class ActivityMedalRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView medalRecycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the three final fields once. The subclass supplies them in parameter order, which
   * differs from the slot order it reads them from.
   */
  protected ActivityMedalRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView medalRecycler, SwipeRefreshLayout swipe, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalRecycler = medalRecycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMedalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMedalRecordBinding>inflate(inflater, R.layout.activity_medal_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMedalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's layout parameters from the XML are not applied, and the caller
    // must attach getRoot() to a view tree itself.
    return DataBindingUtil.<ActivityMedalRecordBinding>inflate(inflater, R.layout.activity_medal_record, null, false, bindingComponent);
  }

  public static ActivityMedalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from activity_medal_record, because the layout
   * id passed to bind is fixed.
   */
  public static ActivityMedalRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMedalRecordBinding)bind(bindingComponent, view, R.layout.activity_medal_record);
  }
}
