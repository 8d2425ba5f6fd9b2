/*
 * Exposes typed, non-null references to the sixteen views of the activity_request_loss layout. It
 * declares no bindable variables, so callers fill and read these views directly instead of going
 * through setters. Instances come from the static inflate and bind overloads, which pass the
 * layout id to DataBindingUtil.inflate or ViewDataBinding.bind with either the default or a
 * supplied DataBindingComponent. A concrete subclass hands every view to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityRequestLossBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardRight;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView lossC;

  /**
   * Bound to no variable, so any text entered is read from the widget itself.
   */
  @NonNull
  public final EditText lossContent;

  @NonNull
  public final TextView lossDevice;

  @NonNull
  public final ImageView lossIcon;

  @NonNull
  public final TextView lossLocation;

  @NonNull
  public final CardView lossPeople;

  /**
   * Nothing in this binding sets an adapter or layout manager on this RecyclerView; callers must
   * set both before it shows items.
   */
  @NonNull
  public final RecyclerView lossRecyclerChild;

  @NonNull
  public final TextView lossTime;

  @NonNull
  public final RelativeLayout lossTitle;

  @NonNull
  public final CardView requestD;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  /**
   * The views arrive already located, so each final field is assigned exactly once.
   * _localFieldCount is the number of observable objects the base class will track.
   */
  protected ActivityRequestLossBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, TextView cardRight, TextView cardTitle,
      CardView lossC, EditText lossContent, TextView lossDevice, ImageView lossIcon,
      TextView lossLocation, CardView lossPeople, RecyclerView lossRecyclerChild,
      TextView lossTime, RelativeLayout lossTitle, CardView requestD, TextView time, TextView time1,
      TextView time2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardRight = cardRight;
    this.cardTitle = cardTitle;
    this.lossC = lossC;
    this.lossContent = lossContent;
    this.lossDevice = lossDevice;
    this.lossIcon = lossIcon;
    this.lossLocation = lossLocation;
    this.lossPeople = lossPeople;
    this.lossRecyclerChild = lossRecyclerChild;
    this.lossTime = lossTime;
    this.lossTitle = lossTitle;
    this.requestD = requestD;
    this.time = time;
    this.time1 = time1;
    this.time2 = time2;
  }

  /**
   * Delegates to the four-argument form with the library's default DataBindingComponent.
   */
  @NonNull
  public static ActivityRequestLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true the layout is added to root.
   */
  @NonNull
  public static ActivityRequestLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRequestLossBinding)DataBindingUtil.<ActivityRequestLossBinding>inflate(inflater, R.layout.activity_request_loss, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRequestLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root view gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityRequestLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRequestLossBinding)DataBindingUtil.<ActivityRequestLossBinding>inflate(inflater, R.layout.activity_request_loss, null, false, bindingComponent);
  }

  public static ActivityRequestLossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here decides which concrete binding class wraps the view.
   */
  public static ActivityRequestLossBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRequestLossBinding)bind(bindingComponent, view, R.layout.activity_request_loss);
  }
}
