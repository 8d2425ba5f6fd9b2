/*
 * Abstract binding for the activity_repast_list layout, holding final references to a CardView
 * with two ImageViews and a TextView, a SwipeRefreshLayout and a RecyclerView. It declares no
 * variables. The concrete subclass passes the views through the protected constructor. The inflate
 * and bind overloads resolve to DataBindingUtil with this layout id, using the default component
 * when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityRepastListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView noticeSpinner;

  /**
   * Callers set the adapter and layout manager themselves.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh listeners and the spinner state are handled by callers.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameters follow alphabetical field order. The two ImageViews share a type, so swapping
   * cardBack and noticeSpinner would compile but cross the fields.
   */
  protected ActivityRepastListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView cardBack, TextView cardTitle, CardView cardView, ImageView noticeSpinner,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.noticeSpinner = noticeSpinner;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityRepastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return (ActivityRepastListBinding)DataBindingUtil.<ActivityRepastListBinding>inflate(inflater, R.layout.activity_repast_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRepastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root, the root element's layout attributes have no container to take their
    // parameters from.
    return (ActivityRepastListBinding)DataBindingUtil.<ActivityRepastListBinding>inflate(inflater, R.layout.activity_repast_list, null, false, bindingComponent);
  }

  public static ActivityRepastListBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_repast_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRepastListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view's binding is for this layout.
    return (ActivityRepastListBinding)bind(bindingComponent, view, R.layout.activity_repast_list);
  }
}
