/*
 * Supplies static factories that inflate R.layout.activity_release_notice_grid_footer, or wrap an
 * already inflated view of it, as an ActivityReleaseNoticeGridFooterBinding. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() and forward to the fuller ones. The fuller ones
 * call DataBindingUtil.inflate or ViewDataBinding.bind with this layout id. The class declares no
 * views or variables of its own, and its constructor only passes its arguments on to
 * ViewDataBinding.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_release_notice_grid_footer that the code uses.
 */
public abstract class ActivityReleaseNoticeGridFooterBinding extends ViewDataBinding {
  protected ActivityReleaseNoticeGridFooterBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityReleaseNoticeGridFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseNoticeGridFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters and
    // the new view is not added to it.
    return DataBindingUtil.<ActivityReleaseNoticeGridFooterBinding>inflate(inflater, R.layout.activity_release_notice_grid_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityReleaseNoticeGridFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseNoticeGridFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the layout's root attributes are not resolved against any parent and
    // nothing is attached.
    return DataBindingUtil.<ActivityReleaseNoticeGridFooterBinding>inflate(inflater, R.layout.activity_release_notice_grid_footer, null, false, bindingComponent);
  }

  public static ActivityReleaseNoticeGridFooterBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, this wraps it using the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReleaseNoticeGridFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind picks the binding class from the layout id given here. The cast
    // therefore holds only for views inflated from this layout.
    return (ActivityReleaseNoticeGridFooterBinding)bind(bindingComponent, view, R.layout.activity_release_notice_grid_footer);
  }
}
