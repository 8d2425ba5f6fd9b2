/*
 * Gives typed access to the ProgressBar and WebView in the activity_banner_view layout. The static
 * inflate and bind methods all route through DataBindingUtil, which creates the concrete binding
 * and passes both views to the protected constructor. There they are stored once, in final fields.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bannerPro;

  /**
   * The WebView loads nothing on its own; the screen must configure it and call one of its load
   * methods.
   */
  @NonNull
  public final WebView bannerView;

  /**
   * The two views have different types, so mixing up the arguments fails to compile instead of
   * storing the wrong view.
   */
  protected ActivityBannerViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bannerPro, WebView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPro = bannerPro;
    this.bannerView = bannerView;
  }

  /**
   * Uses the default component, which is null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBannerViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_banner_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the new tree detached from any parent.
   */
  @NonNull
  public static ActivityBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBannerViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_banner_view, null, false, bindingComponent);
  }

  public static ActivityBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that was already inflated from activity_banner_view.
   */
  public static ActivityBannerViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBannerViewBinding)bind(bindingComponent, view, R.layout.activity_banner_view);
  }
}
