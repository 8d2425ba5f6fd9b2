/*
 * Exposes the ProgressBar, the WebView and an included LayoutCardviewBinding of
 * R.layout.activity_school_web, along with static factories that create the binding. The
 * constructor stores the three parts, then registers the include as a contained binding, which
 * ties the include's rebinding to this one. The inflate and bind overloads that take no component
 * use DataBindingUtil's default component.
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
 * Views of R.layout.activity_school_web that the code uses.
 */
public abstract class ActivitySchoolWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  /**
   * A nested binding for the included card layout rather than a plain view. The views inside the
   * include are reached through this field.
   */
  @NonNull
  public final LayoutCardviewBinding webViewInclude;

  protected ActivitySchoolWebBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, WebView webView,
      LayoutCardviewBinding webViewInclude) {
    // The three parts must arrive in this order: progress, then webView, then the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webView = webView;
    this.webViewInclude = webViewInclude;
    // Links the include to this binding, so that rebind requests from the include are routed
    // through this binding. The link is made after the field is assigned, so the non-null include
    // is the one registered.
    setContainedBinding(this.webViewInclude);
  }

  @NonNull
  public static ActivitySchoolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchoolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only contributes layout parameters and is left unchanged.
    return DataBindingUtil.<ActivitySchoolWebBinding>inflate(inflater, R.layout.activity_school_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySchoolWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchoolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means nothing is attached and the root attributes are not resolved against a
    // parent.
    return DataBindingUtil.<ActivitySchoolWebBinding>inflate(inflater, R.layout.activity_school_web, null, false, bindingComponent);
  }

  public static ActivitySchoolWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySchoolWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here selects the binding class, which the cast relies on.
    return (ActivitySchoolWebBinding)bind(bindingComponent, view, R.layout.activity_school_web);
  }
}
