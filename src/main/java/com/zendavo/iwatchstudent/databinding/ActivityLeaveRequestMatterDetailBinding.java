/*
 * Holds typed, final references to 17 views of the activity_leave_request_matter_detail layout.
 * These are eleven text views, one image view, three card views, one relative layout and one
 * EditText. Compared with the form binding, it adds leaveType and lacks requestPeople,
 * requestIcon, requestName, requestRecyclerChild, cardTitle, tableTitle and requestTitleSelect.
 * Instances come from the static inflate and bind methods through DataBindingUtil, and a concrete
 * subclass supplies the views to the protected constructor.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityLeaveRequestMatterDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amAndPmBottom;

  @NonNull
  public final TextView amAndPmTop;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardRight;

  /**
   * A TextView with no counterpart in the form binding.
   */
  @NonNull
  public final TextView leaveType;

  @NonNull
  public final TextView requestBackTime;

  @NonNull
  public final CardView requestC;

  @NonNull
  public final RelativeLayout requestCTitle;

  @NonNull
  public final EditText requestContent;

  @NonNull
  public final CardView requestD;

  @NonNull
  public final TextView requestDel;

  @NonNull
  public final TextView requestTime;

  @NonNull
  public final CardView requestTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView timeTitle;

  /**
   * Parameters follow alphabetical field order, with leaveType between cardRight and
   * requestBackTime. The subclass's casts must use the same order, or same-typed views would land
   * in the wrong fields.
   */
  protected ActivityLeaveRequestMatterDetailBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView amAndPmBottom, TextView amAndPmTop,
      ImageView cardBack, TextView cardRight, TextView leaveType, TextView requestBackTime,
      CardView requestC, RelativeLayout requestCTitle, EditText requestContent, CardView requestD,
      TextView requestDel, TextView requestTime, CardView requestTitle, TextView time,
      TextView time1, TextView time2, TextView timeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amAndPmBottom = amAndPmBottom;
    this.amAndPmTop = amAndPmTop;
    this.cardBack = cardBack;
    this.cardRight = cardRight;
    this.leaveType = leaveType;
    this.requestBackTime = requestBackTime;
    this.requestC = requestC;
    this.requestCTitle = requestCTitle;
    this.requestContent = requestContent;
    this.requestD = requestD;
    this.requestDel = requestDel;
    this.requestTime = requestTime;
    this.requestTitle = requestTitle;
    this.time = time;
    this.time1 = time1;
    this.time2 = time2;
    this.timeTitle = timeTitle;
  }

  @NonNull
  public static ActivityLeaveRequestMatterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveRequestMatterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityLeaveRequestMatterDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_leave_request_matter_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveRequestMatterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveRequestMatterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent with attachToRoot false: the root stays unattached and gets no parent layout
    // parameters.
    return (ActivityLeaveRequestMatterDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_leave_request_matter_detail, null, false, component);
  }

  public static ActivityLeaveRequestMatterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeaveRequestMatterDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view; the cast assumes it came from
    // activity_leave_request_matter_detail.
    return (ActivityLeaveRequestMatterDetailBinding)bind(component, view, R.layout.activity_leave_request_matter_detail);
  }
}
