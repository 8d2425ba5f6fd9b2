/*
 * Holds typed references to the views of the activity_leave_msg layout. These are an icon, a time
 * text view, the binding of an included card layout, a LinearLayout, a RecordButton, a
 * RecyclerView and a SwipeRefreshLayout. Static factories either inflate this layout through
 * DataBindingUtil.inflate or attach to an existing hierarchy through ViewDataBinding's bind,
 * filling in the default component or a detached inflation when arguments are omitted. A concrete
 * subclass supplies every view once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.zeffect.view.recordbutton.RecordButton;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_leave_msg that the code uses.
 */
public abstract class ActivityLeaveMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogTime;

  /**
   * This is a binding for the included card layout, not a View. Its own views are reached through
   * it, and its pending work is separate from this binding's.
   */
  @NonNull
  public final LayoutCardviewBinding include;

  @NonNull
  public final LinearLayout voiceLayout;

  /**
   * A RecordButton view from an external view library. It is typed here, so callers can reach its
   * own API without a cast.
   */
  @NonNull
  public final RecordButton voiceLong;

  @NonNull
  public final RecyclerView voiceRecycler;

  @NonNull
  public final SwipeRefreshLayout voiceSwipe;

  /**
   * The parameter order is the contract with the subclass's super call. Each argument must be the
   * view mapped for the parameter of the same name.
   */
  protected ActivityLeaveMsgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogIcon, TextView dialogTime,
      LayoutCardviewBinding include, LinearLayout voiceLayout, RecordButton voiceLong,
      RecyclerView voiceRecycler, SwipeRefreshLayout voiceSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogIcon = dialogIcon;
    this.dialogTime = dialogTime;
    this.include = include;
    // Links the included binding to this parent, so its rebind requests are forwarded here. The
    // call follows the assignment, so it always gets the real included binding.
    setContainedBinding(this.include);
    this.voiceLayout = voiceLayout;
    this.voiceLong = voiceLong;
    this.voiceRecycler = voiceRecycler;
    this.voiceSwipe = voiceSwipe;
  }

  @NonNull
  public static ActivityLeaveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return DataBindingUtil.<ActivityLeaveMsgBinding>inflate(inflater, R.layout.activity_leave_msg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLeaveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place the root view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLeaveMsgBinding>inflate(inflater, R.layout.activity_leave_msg, null, false, bindingComponent);
  }

  public static ActivityLeaveMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeaveMsgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding found or created for this layout id to this type.
    return (ActivityLeaveMsgBinding)bind(bindingComponent, view, R.layout.activity_leave_msg);
  }
}
