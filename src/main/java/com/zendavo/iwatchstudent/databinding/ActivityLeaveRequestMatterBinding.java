/*
 * Holds typed, final references to 23 views of the activity_leave_request_matter layout. These are
 * twelve text views, two image views, two linear layouts, four card views, one relative layout,
 * one EditText and one RecyclerView. Instances come from the static inflate and bind methods,
 * which pass the layout resource to DataBindingUtil and cast the result. A concrete subclass
 * resolves each view and passes it to the protected constructor. No included layout is declared,
 * so unlike the list binding, nothing is registered as a contained binding.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityLeaveRequestMatterBinding extends ViewDataBinding {
  @NonNull
  public final TextView amAndPmBottom;

  @NonNull
  public final TextView amAndPmTop;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardRight;

  @NonNull
  public final LinearLayout cardTitle;

  @NonNull
  public final TextView requestBackTime;

  @NonNull
  public final CardView requestC;

  @NonNull
  public final RelativeLayout requestCTitle;

  /**
   * The only EditText among the fields; the binding exposes the widget but holds no variable for
   * its contents.
   */
  @NonNull
  public final EditText requestContent;

  @NonNull
  public final CardView requestD;

  @NonNull
  public final TextView requestDel;

  @NonNull
  public final ImageView requestIcon;

  @NonNull
  public final TextView requestName;

  @NonNull
  public final CardView requestPeople;

  /**
   * Only the reference is held; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView requestRecyclerChild;

  @NonNull
  public final TextView requestTime;

  @NonNull
  public final CardView requestTitle;

  @NonNull
  public final TextView requestTitleSelect;

  @NonNull
  public final LinearLayout tableTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView timeTitle;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass views in
   * exactly this order. Swapping two same-typed arguments, such as time1 and time2, would still
   * compile but point both fields at the wrong widgets.
   */
  protected ActivityLeaveRequestMatterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView amAndPmBottom, TextView amAndPmTop, ImageView cardBack,
      TextView cardRight, LinearLayout cardTitle, TextView requestBackTime, CardView requestC,
      RelativeLayout requestCTitle, EditText requestContent, CardView requestD, TextView requestDel,
      ImageView requestIcon, TextView requestName, CardView requestPeople,
      RecyclerView requestRecyclerChild, TextView requestTime, CardView requestTitle,
      TextView requestTitleSelect, LinearLayout tableTitle, TextView time, TextView time1,
      TextView time2, TextView timeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amAndPmBottom = amAndPmBottom;
    this.amAndPmTop = amAndPmTop;
    this.cardBack = cardBack;
    this.cardRight = cardRight;
    this.cardTitle = cardTitle;
    this.requestBackTime = requestBackTime;
    this.requestC = requestC;
    this.requestCTitle = requestCTitle;
    this.requestContent = requestContent;
    this.requestD = requestD;
    this.requestDel = requestDel;
    this.requestIcon = requestIcon;
    this.requestName = requestName;
    this.requestPeople = requestPeople;
    this.requestRecyclerChild = requestRecyclerChild;
    this.requestTime = requestTime;
    this.requestTitle = requestTitle;
    this.requestTitleSelect = requestTitleSelect;
    this.tableTitle = tableTitle;
    this.time = time;
    this.time1 = time1;
    this.time2 = time2;
    this.timeTitle = timeTitle;
  }

  @NonNull
  public static ActivityLeaveRequestMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveRequestMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityLeaveRequestMatterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_leave_request_matter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveRequestMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveRequestMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the root is not attached and gets no
    // parent layout parameters.
    return (ActivityLeaveRequestMatterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_leave_request_matter, null, false, component);
  }

  public static ActivityLeaveRequestMatterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeaveRequestMatterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view; the cast assumes it came from activity_leave_request_matter.
    return (ActivityLeaveRequestMatterBinding)bind(component, view, R.layout.activity_leave_request_matter);
  }
}
