/*
 * Gives typed, non-null access to the six id-bearing views of the activity_leave_result layout: a
 * card, two images and three text views. The inflate overloads create the tree and its binding
 * together, while bind wraps a tree that already exists. Each one casts its result to this type,
 * so that layout must map to a binding of this type.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityLeaveResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView requestTitle;

  @NonNull
  public final ImageView resultBack;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resultText2;

  @NonNull
  public final TextView resultTitle;

  /**
   * The view arguments follow the fields' name order. The subclass picks each one from its own
   * slot, so two ImageView or three TextView arguments in the wrong place would compile and still
   * wire the wrong views.
   */
  protected ActivityLeaveResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView requestTitle, ImageView resultBack, ImageView resultIcon, TextView resultText,
      TextView resultText2, TextView resultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestTitle = requestTitle;
    this.resultBack = resultBack;
    this.resultIcon = resultIcon;
    this.resultText = resultText;
    this.resultText2 = resultText2;
    this.resultTitle = resultTitle;
  }

  @NonNull
  public static ActivityLeaveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Attaches the new tree to root only when attachToRoot is true; a null root leaves the layout_
    // attributes unapplied.
    return (ActivityLeaveResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_leave_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return (ActivityLeaveResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_leave_result, null, false, component);
  }

  public static ActivityLeaveResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeaveResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Does not inflate; view must already be the root of this layout.
    return (ActivityLeaveResultBinding)bind(component, view, R.layout.activity_leave_result);
  }
}
