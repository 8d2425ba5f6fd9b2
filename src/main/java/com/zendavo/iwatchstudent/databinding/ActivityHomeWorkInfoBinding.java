/*
 * Exposes ten views of the home work info layout as final fields: a Button, a ProgressBar, two
 * RecyclerViews, a Toolbar and five TextViews. It offers static factories that inflate that layout
 * or bind an already inflated view. Factories without a DataBindingComponent insert
 * DataBindingUtil.getDefaultComponent() and forward. Inflation then ends in
 * DataBindingUtil.inflate and binding in ViewDataBinding.bind, both keyed by
 * R.layout.activity_home_work_info.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_home_work_info that the code uses.
 */
public abstract class ActivityHomeWorkInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button infoSend;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView replyRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView workEndTime;

  @NonNull
  public final RecyclerView workRecycler;

  @NonNull
  public final TextView workStatus;

  @NonNull
  public final TextView workTeacher;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final TextView workTitle;

  /**
   * Arguments follow alphabetical field order, which puts workRecycler between the TextViews
   * workEndTime and workStatus. Swapping two same-typed arguments compiles, so each must be
   * matched by name.
   */
  protected ActivityHomeWorkInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button infoSend, ProgressBar progress, RecyclerView replyRecycler,
      Toolbar toolbar, TextView workEndTime, RecyclerView workRecycler, TextView workStatus,
      TextView workTeacher, TextView workTime, TextView workTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoSend = infoSend;
    this.progress = progress;
    this.replyRecycler = replyRecycler;
    this.toolbar = toolbar;
    this.workEndTime = workEndTime;
    this.workRecycler = workRecycler;
    this.workStatus = workStatus;
    this.workTeacher = workTeacher;
    this.workTime = workTime;
    this.workTitle = workTitle;
  }

  @NonNull
  public static ActivityHomeWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; with true,
    // the tree is also added to it.
    return DataBindingUtil.<ActivityHomeWorkInfoBinding>inflate(inflater, R.layout.activity_home_work_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless inflation: the returned tree is detached.
    return DataBindingUtil.<ActivityHomeWorkInfoBinding>inflate(inflater, R.layout.activity_home_work_info, null, false, bindingComponent);
  }

  public static ActivityHomeWorkInfoBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from the home work info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeWorkInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHomeWorkInfoBinding)bind(bindingComponent, view, R.layout.activity_home_work_info);
  }
}
