/*
 * Inflates or attaches R.layout.fragment_location_record and exposes four of its views as typed
 * final fields: two ImageViews, a RecyclerView and a SwipeRefreshLayout. Every inflate and bind
 * overload passes this layout id to DataBindingUtil or ViewDataBinding.bind, which builds the
 * concrete subclass. That subclass finds the views and hands them to this constructor, and
 * overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.fragment_location_record that the code uses.
 */
public abstract class FragmentLocationRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noDate;

  @NonNull
  public final ImageView noNet;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final SwipeRefreshLayout recordSwipe;

  /**
   * The subclass passes views here in field order (noDate, noNet, recordRecycler, recordSwipe).
   * Swapping the two ImageView arguments would still compile and would silently cross the fields.
   */
  protected FragmentLocationRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView noDate, ImageView noNet, RecyclerView recordRecycler,
      SwipeRefreshLayout recordSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDate = noDate;
    this.noNet = noNet;
    this.recordRecycler = recordRecycler;
    this.recordSwipe = recordSwipe;
  }

  @NonNull
  public static FragmentLocationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters and the
   * returned view stays unattached.
   */
  @NonNull
  public static FragmentLocationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentLocationRecordBinding>inflate(inflater, R.layout.fragment_location_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLocationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return DataBindingUtil.<FragmentLocationRecordBinding>inflate(inflater, R.layout.fragment_location_record, null, false, bindingComponent);
  }

  public static FragmentLocationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocationRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one. The
    // cast holds because the layout id selects this binding type.
    return (FragmentLocationRecordBinding)bind(bindingComponent, view, R.layout.fragment_location_record);
  }
}
