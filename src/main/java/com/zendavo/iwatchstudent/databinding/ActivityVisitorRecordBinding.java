/*
 * Holds typed references to three views of activity_visitor_record and the static ways to obtain
 * them. Every overload without a DataBindingComponent passes DataBindingUtil.getDefaultComponent()
 * to its sibling, so all inflate paths end in DataBindingUtil.inflate with this layout id, which
 * builds the matching concrete binding; bind instead wraps a view already inflated.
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
 * Views of R.layout.activity_visitor_record that the code uses.
 */
public abstract class ActivityVisitorRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final SwipeRefreshLayout recordSwipe;

  @NonNull
  public final ImageView visitorBack;

  protected ActivityVisitorRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordRecycler, SwipeRefreshLayout recordSwipe,
      ImageView visitorBack) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRecycler = recordRecycler;
    this.recordSwipe = recordSwipe;
    this.visitorBack = visitorBack;
  }

  @NonNull
  public static ActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityVisitorRecordBinding>inflate(inflater, R.layout.activity_visitor_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the view is returned unattached and without parent layout parameters.
    return DataBindingUtil.<ActivityVisitorRecordBinding>inflate(inflater, R.layout.activity_visitor_record, null, false, bindingComponent);
  }

  public static ActivityVisitorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVisitorRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the binder which binding to create; the view should be the root of
    // activity_visitor_record.
    return (ActivityVisitorRecordBinding)bind(bindingComponent, view, R.layout.activity_visitor_record);
  }
}
