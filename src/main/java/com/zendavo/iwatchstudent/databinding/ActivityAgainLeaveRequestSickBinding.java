/*
 * Holds typed references to every view with an id in the activity_again_leave_request_sick layout,
 * so a screen can reach the form's text fields, check box, lists and labels without looking each
 * one up. Callers get an instance from one of the static inflate methods, which build a new view
 * tree from the layout, or from bind, which wraps a tree already built from it. Each path ends in
 * the data binding library, which creates the concrete subclass and passes the located views into
 * the protected constructor. The view fields are final and set once there, so they stay fixed for
 * the life of the binding.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Abstract: the concrete subclass finds the views in the tree, and this type fixes the public
 * fields and the factory methods that callers use.
 */
public abstract class ActivityAgainLeaveRequestSickBinding extends ViewDataBinding {
  @NonNull
  public final TextView amAndPmBottom;

  @NonNull
  public final TextView amAndPmTop;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final LinearLayout cardTitle;

  /**
   * Text typed into this and the other EditTexts is read by the screen itself, because this class
   * attaches no listeners and binds no values.
   */
  @NonNull
  public final EditText healthFatherName;

  @NonNull
  public final EditText healthHosAdress;

  @NonNull
  public final EditText healthHosPhone;

  @NonNull
  public final EditText healthMarkEditReport;

  /**
   * Like the other RecyclerViews here, this shows nothing until the caller gives it a
   * LayoutManager and an Adapter.
   */
  @NonNull
  public final RecyclerView healthTempRecycle;

  @NonNull
  public final EditText healthTemperRight;

  /**
   * The checked state is read or set directly on this view; no binding expression tracks it.
   */
  @NonNull
  public final CheckBox nowHealthCheck;

  @NonNull
  public final RecyclerView replyRecycler;

  @NonNull
  public final TextView reportClear;

  @NonNull
  public final ImageView requestIcon;

  @NonNull
  public final TextView requestName;

  @NonNull
  public final CardView requestPeople;

  @NonNull
  public final RecyclerView requestRecyclerChild;

  @NonNull
  public final TextView requestTitleSelect;

  @NonNull
  public final TextView sickBackTime;

  @NonNull
  public final TextView sickBackTime2;

  @NonNull
  public final EditText sickHosName;

  @NonNull
  public final ImageView sickIconLast;

  @NonNull
  public final ImageView sickIconLastEx;

  @NonNull
  public final LinearLayout sickLine;

  @NonNull
  public final TextView sickMark;

  @NonNull
  public final EditText sickMarkEdit;

  @NonNull
  public final EditText sickMarkEditReport;

  @NonNull
  public final TextView sickMarkReport;

  @NonNull
  public final EditText sickOtherMark;

  @NonNull
  public final EditText sickOtherMarkTwo;

  @NonNull
  public final RelativeLayout sickRe;

  @NonNull
  public final RelativeLayout sickRecycleChildRe;

  @NonNull
  public final RecyclerView sickRecycler;

  @NonNull
  public final RecyclerView sickRecyclerReport;

  @NonNull
  public final RelativeLayout sickReport;

  @NonNull
  public final TextView sickRequestTime;

  @NonNull
  public final TextView sickRight;

  @NonNull
  public final TextView sickTime;

  @NonNull
  public final TextView sickTimeTitle;

  @NonNull
  public final TextView sickTitle;

  @NonNull
  public final CardView sickTitle1;

  @NonNull
  public final LinearLayout tableTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView unit;

  /**
   * Only subclasses can call this, and they must pass the views in exactly this parameter order.
   * Swapping two arguments of the same type, such as two TextViews or two EditTexts, still
   * compiles but puts the wrong view in a field. _localFieldCount goes straight to ViewDataBinding
   * and counts the observable fields the binding watches.
   */
  protected ActivityAgainLeaveRequestSickBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView amAndPmBottom, TextView amAndPmTop,
      ImageView cardBack, LinearLayout cardTitle, EditText healthFatherName,
      EditText healthHosAdress, EditText healthHosPhone, EditText healthMarkEditReport,
      RecyclerView healthTempRecycle, EditText healthTemperRight, CheckBox nowHealthCheck,
      RecyclerView replyRecycler, TextView reportClear, ImageView requestIcon, TextView requestName,
      CardView requestPeople, RecyclerView requestRecyclerChild, TextView requestTitleSelect,
      TextView sickBackTime, TextView sickBackTime2, EditText sickHosName, ImageView sickIconLast,
      ImageView sickIconLastEx, LinearLayout sickLine, TextView sickMark, EditText sickMarkEdit,
      EditText sickMarkEditReport, TextView sickMarkReport, EditText sickOtherMark,
      EditText sickOtherMarkTwo, RelativeLayout sickRe, RelativeLayout sickRecycleChildRe,
      RecyclerView sickRecycler, RecyclerView sickRecyclerReport, RelativeLayout sickReport,
      TextView sickRequestTime, TextView sickRight, TextView sickTime, TextView sickTimeTitle,
      TextView sickTitle, CardView sickTitle1, LinearLayout tableTitle, TextView time,
      TextView time1, TextView time2, TextView time5, TextView timeTitle, TextView unit) {
    // Java requires the base constructor to run first; it records the component and root view
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amAndPmBottom = amAndPmBottom;
    this.amAndPmTop = amAndPmTop;
    this.cardBack = cardBack;
    this.cardTitle = cardTitle;
    this.healthFatherName = healthFatherName;
    this.healthHosAdress = healthHosAdress;
    this.healthHosPhone = healthHosPhone;
    this.healthMarkEditReport = healthMarkEditReport;
    this.healthTempRecycle = healthTempRecycle;
    this.healthTemperRight = healthTemperRight;
    this.nowHealthCheck = nowHealthCheck;
    this.replyRecycler = replyRecycler;
    this.reportClear = reportClear;
    this.requestIcon = requestIcon;
    this.requestName = requestName;
    this.requestPeople = requestPeople;
    this.requestRecyclerChild = requestRecyclerChild;
    this.requestTitleSelect = requestTitleSelect;
    this.sickBackTime = sickBackTime;
    this.sickBackTime2 = sickBackTime2;
    this.sickHosName = sickHosName;
    this.sickIconLast = sickIconLast;
    this.sickIconLastEx = sickIconLastEx;
    this.sickLine = sickLine;
    this.sickMark = sickMark;
    this.sickMarkEdit = sickMarkEdit;
    this.sickMarkEditReport = sickMarkEditReport;
    this.sickMarkReport = sickMarkReport;
    this.sickOtherMark = sickOtherMark;
    this.sickOtherMarkTwo = sickOtherMarkTwo;
    this.sickRe = sickRe;
    this.sickRecycleChildRe = sickRecycleChildRe;
    this.sickRecycler = sickRecycler;
    this.sickRecyclerReport = sickRecyclerReport;
    this.sickReport = sickReport;
    this.sickRequestTime = sickRequestTime;
    this.sickRight = sickRight;
    this.sickTime = sickTime;
    this.sickTimeTitle = sickTimeTitle;
    this.sickTitle = sickTitle;
    this.sickTitle1 = sickTitle1;
    this.tableTitle = tableTitle;
    this.time = time;
    this.time1 = time1;
    this.time2 = time2;
    this.time5 = time5;
    this.timeTitle = timeTitle;
    this.unit = unit;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityAgainLeaveRequestSickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * parameters for the top element. The cast relies on DataBindingUtil returning the binding class
   * for this layout id.
   */
  @NonNull
  public static ActivityAgainLeaveRequestSickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAgainLeaveRequestSickBinding)DataBindingUtil.inflate(inflater, R.layout.activity_again_leave_request_sick, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortest form: default component and no parent.
   */
  @NonNull
  public static ActivityAgainLeaveRequestSickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned tree is detached and its top element's layout
   * attributes are not resolved against any parent.
   */
  @NonNull
  public static ActivityAgainLeaveRequestSickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAgainLeaveRequestSickBinding)DataBindingUtil.inflate(inflater, R.layout.activity_again_leave_request_sick, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static ActivityAgainLeaveRequestSickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout's id to ViewDataBinding.bind so the library can match the view to this
   * binding class.
   */
  public static ActivityAgainLeaveRequestSickBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAgainLeaveRequestSickBinding)bind(bindingComponent, view, R.layout.activity_again_leave_request_sick);
  }
}
