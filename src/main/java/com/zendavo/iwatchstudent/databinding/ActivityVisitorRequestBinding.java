/*
 * Holds typed references to five views of activity_visitor_request, a back image, a button, a text
 * input and two text views, plus the static inflate and bind entry points. Overloads lacking a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and forward, so each path
 * ends in DataBindingUtil with this layout id, which creates the concrete binding.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_visitor_request that the code uses.
 */
public abstract class ActivityVisitorRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView visitorBack;

  @NonNull
  public final Button visitorBut;

  @NonNull
  public final EditText visitorContent;

  @NonNull
  public final TextView visitorRight;

  @NonNull
  public final TextView visitorTime;

  /**
   * The fields are final and set once here from views the implementation has already found;
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields.
   */
  protected ActivityVisitorRequestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView visitorBack, Button visitorBut, EditText visitorContent,
      TextView visitorRight, TextView visitorTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitorBack = visitorBack;
    this.visitorBut = visitorBut;
    this.visitorContent = visitorContent;
    this.visitorRight = visitorRight;
    this.visitorTime = visitorTime;
  }

  @NonNull
  public static ActivityVisitorRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, leaving attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVisitorRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityVisitorRequestBinding>inflate(inflater, R.layout.activity_visitor_request, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVisitorRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVisitorRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent: the result is unattached and gets no parent layout parameters.
    return DataBindingUtil.<ActivityVisitorRequestBinding>inflate(inflater, R.layout.activity_visitor_request, null, false, bindingComponent);
  }

  public static ActivityVisitorRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVisitorRequestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already the root of activity_visitor_request; the layout id picks which
    // binding class the binder creates.
    return (ActivityVisitorRequestBinding)bind(bindingComponent, view, R.layout.activity_visitor_request);
  }
}
