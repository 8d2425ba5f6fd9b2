/*
 * Gives typed access to the activity_duty_repast layout: a DutyCalendarView, an ImageView and a
 * TextView. It also holds two bindable variables, a RepastActivity handler and a SimpleDate vo,
 * whose setters the subclass implements. The getters return the stored values, and setting those
 * values is what lets the subclass update views and wire clicks.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.kmcalendarview.DutyCalendarView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.kmcalendarview.SimpleDate;
import com.zendavo.iwatchstudent.ui.repast.RepastActivity;

/**
 * Views of R.layout.activity_duty_repast that the code uses.
 */
public abstract class ActivityDutyRepastBinding extends ViewDataBinding {
  @NonNull
  public final DutyCalendarView calendarView;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView repastList;

  /**
   * The subclass stores this in setHandler and reads it when a click arrives, so it may still be
   * null at that point.
   */
  @Bindable
  protected RepastActivity mHandler;

  /**
   * This is the source of the values the subclass copies into views. It is null until setVo is
   * called, and the subclass then shows empty values.
   */
  @Bindable
  protected SimpleDate mVo;

  /**
   * The subclass passes zero observed fields; the two variables are tracked through dirty flags
   * instead.
   */
  protected ActivityDutyRepastBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DutyCalendarView calendarView, ImageView cardBack,
      TextView repastList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.cardBack = cardBack;
    this.repastList = repastList;
  }

  /**
   * The implementation stores the value in mHandler and requests a rebind; getHandler reads that
   * field.
   */
  public abstract void setHandler(@Nullable RepastActivity handler);

  @Nullable
  public RepastActivity getHandler() {
    return mHandler;
  }

  /**
   * Same contract for vo and mVo.
   */
  public abstract void setVo(@Nullable SimpleDate vo);

  @Nullable
  public SimpleDate getVo() {
    return mVo;
  }

  @NonNull
  public static ActivityDutyRepastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDutyRepastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDutyRepastBinding>inflate(inflater, R.layout.activity_duty_repast, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDutyRepastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDutyRepastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDutyRepastBinding>inflate(inflater, R.layout.activity_duty_repast, null, false, bindingComponent);
  }

  public static ActivityDutyRepastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_duty_repast, since the layout id chooses the class the
   * result is cast to.
   */
  public static ActivityDutyRepastBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDutyRepastBinding)bind(bindingComponent, view, R.layout.activity_duty_repast);
  }
}
