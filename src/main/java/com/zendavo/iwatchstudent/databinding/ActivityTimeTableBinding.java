/*
 * Gives typed access to the eight named views of the activity_time_table layout, including a
 * WebView, a ProgressBar and a CardView. The static inflate overloads create the layout together
 * with its binding, and the bind overloads wrap a view already inflated from it. Each overload
 * without a DataBindingComponent passes DataBindingUtil.getDefaultComponent() to its sibling, so
 * the short and long forms share one path. The fields are final and are assigned once in the
 * constructor.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView noDate;

  @NonNull
  public final ImageView noNet;

  @NonNull
  public final CardView tableCard;

  @NonNull
  public final LinearLayout tableTitle;

  @NonNull
  public final ProgressBar timeProgress;

  @NonNull
  public final WebView timeWebView;

  /**
   * A subclass must pass the views in this parameter order. Swapping two of the same type, such as
   * noDate and noNet or cardBack and noDate, would still compile but would bind each field to the
   * other view.
   */
  protected ActivityTimeTableBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, TextView cardTitle, ImageView noDate,
      ImageView noNet, CardView tableCard, LinearLayout tableTitle, ProgressBar timeProgress,
      WebView timeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardTitle = cardTitle;
    this.noDate = noDate;
    this.noNet = noNet;
    this.tableCard = tableCard;
    this.tableTitle = tableTitle;
    this.timeProgress = timeProgress;
    this.timeWebView = timeWebView;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for R.layout.activity_time_table. Another layout id would yield a
    // different binding type, and the cast would throw ClassCastException.
    return (ActivityTimeTableBinding)DataBindingUtil.inflate(inflater, R.layout.activity_time_table, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTimeTableBinding)DataBindingUtil.inflate(inflater, R.layout.activity_time_table, null, false, bindingComponent);
  }

  /**
   * Does not inflate. view must be the root of a layout already inflated from activity_time_table.
   */
  public static ActivityTimeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTimeTableBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTimeTableBinding)bind(bindingComponent, view, R.layout.activity_time_table);
  }
}
