/*
 * Exposes the included card layout, the recycler view, two image views and the swipe-to-refresh
 * container of activity_news_more. It creates the binding either by inflating that layout or by
 * attaching to a view already inflated from it. The included card has its own
 * LayoutCardviewBinding, which is registered as a child of this binding. Every inflate and bind
 * overload ends in DataBindingUtil.inflate or the inherited static bind with
 * R.layout.activity_news_more, taking the default component when none is passed.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_news_more that the code uses.
 */
public abstract class ActivityNewsMoreBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCardviewBinding moreInclude;

  @NonNull
  public final RecyclerView moreRecycler;

  @NonNull
  public final ImageView noDate;

  @NonNull
  public final ImageView noNet;

  @NonNull
  public final SwipeRefreshLayout waveSwipe;

  protected ActivityNewsMoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutCardviewBinding moreInclude, RecyclerView moreRecycler,
      ImageView noDate, ImageView noNet, SwipeRefreshLayout waveSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreInclude = moreInclude;
    // Registers the included binding right after assigning it, so a rebind it requests goes
    // through this binding. It must come after the assignment because the field is its argument.
    setContainedBinding(this.moreInclude);
    this.moreRecycler = moreRecycler;
    this.noDate = noDate;
    this.noNet = noNet;
    this.waveSwipe = waveSwipe;
  }

  @NonNull
  public static ActivityNewsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityNewsMoreBinding>inflate(inflater, R.layout.activity_news_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller adds getRoot()
    // to a parent itself.
    return DataBindingUtil.<ActivityNewsMoreBinding>inflate(inflater, R.layout.activity_news_more, null, false, bindingComponent);
  }

  public static ActivityNewsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_news_more tree, because the layout id passed to bind
   * is fixed.
   */
  public static ActivityNewsMoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNewsMoreBinding)bind(bindingComponent, view, R.layout.activity_news_more);
  }
}
