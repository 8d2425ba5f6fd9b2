/*
 * Exposes the WebView of fragment_location and offers static factories that inflate that layout or
 * bind to a root already inflated from it. All overloads go through DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.fragment_location. The short forms use the default binding
 * component, and those without a parent inflate detached by passing null and false.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.fragment_location that the code uses.
 */
public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Receives the WebView located by the subclass and keeps it in a final field for the binding's
   * lifetime.
   */
  protected FragmentLocationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing true for attachToRoot adds the inflated layout
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentLocationBinding>inflate(inflater, R.layout.fragment_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentLocationBinding>inflate(inflater, R.layout.fragment_location, null, false, bindingComponent);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of a fragment_location layout, because the lookup is done by
    // that layout id and the result is cast to this type.
    return (FragmentLocationBinding)bind(bindingComponent, view, R.layout.fragment_location);
  }
}
