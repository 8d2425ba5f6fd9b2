/*
 * Gives typed access to the location web-view layout: an included card layout, a ProgressBar and a
 * WebView. The constructor stores the three views and registers the card as a contained binding.
 * The inflate and bind overloads create or attach an instance for
 * R.layout.activity_location_webview, using the default binding component unless one is passed.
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

/**
 * Views of R.layout.activity_location_webview that the code uses.
 */
public abstract class ActivityLocationWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCardviewBinding include;

  @NonNull
  public final ProgressBar locationWebPro;

  @NonNull
  public final WebView locationWebView;

  /**
   * The argument order differs from the slot order: the subclass passes slot 3 as the progress bar
   * and slot 2 as the web view.
   */
  protected ActivityLocationWebviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutCardviewBinding include, ProgressBar locationWebPro,
      WebView locationWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Routes the card's rebind requests through this binding; the field must be set first.
    setContainedBinding(this.include);
    this.locationWebPro = locationWebPro;
    this.locationWebView = locationWebView;
  }

  @NonNull
  public static ActivityLocationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout parameters and is attached to only when attachToRoot is true.
    return DataBindingUtil.<ActivityLocationWebviewBinding>inflate(inflater, R.layout.activity_location_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLocationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached.
    return DataBindingUtil.<ActivityLocationWebviewBinding>inflate(inflater, R.layout.activity_location_webview, null, false, bindingComponent);
  }

  public static ActivityLocationWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocationWebviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of this layout.
    return (ActivityLocationWebviewBinding)bind(bindingComponent, view, R.layout.activity_location_webview);
  }
}
