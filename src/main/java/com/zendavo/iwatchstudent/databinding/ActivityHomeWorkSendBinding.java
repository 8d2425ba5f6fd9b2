/*
 * Holds typed references to the views of the activity_home_work_send layout: the binding of an
 * included card layout, a text view, a button, an edit field and a RecyclerView. It also offers
 * static factories that either inflate that layout or attach to a view hierarchy that already
 * exists. Each inflate overload ends in DataBindingUtil.inflate with this layout id, and each bind
 * overload ends in ViewDataBinding's bind with the same id. Where a caller omits the binding
 * component, the default one is filled in. A concrete subclass passes every view to the
 * constructor, so the fields are final and set exactly once.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_home_work_send that the code uses.
 */
public abstract class ActivityHomeWorkSendBinding extends ViewDataBinding {
  /**
   * This is the binding of the included card layout, not a View. It carries its own views and its
   * own pending-binding state, which the concrete subclass checks together with this binding's
   * state.
   */
  @NonNull
  public final LayoutCardviewBinding include;

  @NonNull
  public final TextView sendAdd;

  @NonNull
  public final Button sendBut;

  @NonNull
  public final EditText sendContent;

  @NonNull
  public final RecyclerView sendRecycler;

  /**
   * The order of the view parameters is the contract with the subclass's super call, which must
   * pass each view from the matching binding slot. Swapping two parameters of the same type would
   * compile and still put views in the wrong fields.
   */
  protected ActivityHomeWorkSendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutCardviewBinding include, TextView sendAdd, Button sendBut,
      EditText sendContent, RecyclerView sendRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the included binding as contained by this one, so its rebind requests are
    // forwarded to this parent. The call comes after the field is assigned, so it always receives
    // the real included binding.
    setContainedBinding(this.include);
    this.sendAdd = sendAdd;
    this.sendBut = sendBut;
    this.sendContent = sendContent;
    this.sendRecycler = sendRecycler;
  }

  @NonNull
  public static ActivityHomeWorkSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default binding component, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeWorkSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityHomeWorkSendBinding>inflate(inflater, R.layout.activity_home_work_send, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeWorkSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeWorkSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityHomeWorkSendBinding>inflate(inflater, R.layout.activity_home_work_send, null, false, bindingComponent);
  }

  public static ActivityHomeWorkSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeWorkSendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result of the base bind call is cast to this type.
    return (ActivityHomeWorkSendBinding)bind(bindingComponent, view, R.layout.activity_home_work_send);
  }
}
