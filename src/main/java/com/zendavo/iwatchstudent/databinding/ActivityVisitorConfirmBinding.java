/*
 * Gives typed access to the eleven named views of the activity_visitor_confirm layout, among them
 * two EditText fields, a Button and a RecyclerView. The static inflate overloads create this
 * layout together with its binding, and the bind overloads wrap a view already inflated from it.
 * Each overload without a DataBindingComponent forwards DataBindingUtil.getDefaultComponent() to
 * its sibling. A subclass supplies the views through the protected constructor, which stores each
 * one in a final field.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityVisitorConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final RecyclerView confirmRecycler;

  @NonNull
  public final LinearLayout visitor;

  @NonNull
  public final ImageView visitorBack;

  @NonNull
  public final Button visitorBut;

  @NonNull
  public final EditText visitorCard;

  @NonNull
  public final TextView visitorContent;

  /**
   * A plain RelativeLayout rather than a contained binding, so the constructor makes no
   * setContainedBinding call for it.
   */
  @NonNull
  public final RelativeLayout visitorInclude;

  @NonNull
  public final LinearLayout visitorLinear;

  @NonNull
  public final EditText visitorName;

  /**
   * Several parameters share a type: visitor and visitorLinear are both LinearLayout, visitorCard
   * and visitorName are both EditText, and confirmIv and visitorBack are both ImageView. A
   * subclass passing them out of order would still compile but would wire each field to the wrong
   * view.
   */
  protected ActivityVisitorConfirmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cardTitle, ImageView confirmIv, RecyclerView confirmRecycler,
      LinearLayout visitor, ImageView visitorBack, Button visitorBut, EditText visitorCard,
      TextView visitorContent, RelativeLayout visitorInclude, LinearLayout visitorLinear,
      EditText visitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.confirmIv = confirmIv;
    this.confirmRecycler = confirmRecycler;
    this.visitor = visitor;
    this.visitorBack = visitorBack;
    this.visitorBut = visitorBut;
    this.visitorCard = visitorCard;
    this.visitorContent = visitorContent;
    this.visitorInclude = visitorInclude;
    this.visitorLinear = visitorLinear;
    this.visitorName = visitorName;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityVisitorConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVisitorConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for R.layout.activity_visitor_confirm. Another layout id would yield a
    // different binding type, and the cast would throw ClassCastException.
    return (ActivityVisitorConfirmBinding)DataBindingUtil.inflate(inflater, R.layout.activity_visitor_confirm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVisitorConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ActivityVisitorConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityVisitorConfirmBinding)DataBindingUtil.inflate(inflater, R.layout.activity_visitor_confirm, null, false, bindingComponent);
  }

  /**
   * Does not inflate. view must be the root of a layout already inflated from
   * activity_visitor_confirm.
   */
  public static ActivityVisitorConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVisitorConfirmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id, which resolves the binding for the
    // given view.
    return (ActivityVisitorConfirmBinding)bind(bindingComponent, view, R.layout.activity_visitor_confirm);
  }
}
