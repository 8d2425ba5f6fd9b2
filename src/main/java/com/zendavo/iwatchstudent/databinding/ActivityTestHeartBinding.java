/*
 * Gives typed access to the views of the activity_test_heart layout. The static inflate overloads
 * create that layout and its binding together. The bind overloads attach a binding to a view that
 * was already inflated from it. Each overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its sibling, so the short and long forms share one
 * path. The seven view fields are final and are set once by the protected constructor, which a
 * subclass calls with the views it has found.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.utils.MyView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityTestHeartBinding extends ViewDataBinding {
  @NonNull
  public final MyView MyView;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView heartNum;

  @NonNull
  public final SVGAImageView heartSVG;

  @NonNull
  public final TextView heartTime;

  @NonNull
  public final RelativeLayout heartTitle;

  /**
   * The base constructor receives the binding component, the root view and the number of observed
   * local fields. Each view argument is then stored in the field of the same name, so a subclass
   * must pass the views in exactly this parameter order.
   */
  protected ActivityTestHeartBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MyView MyView, ImageView cardBack, TextView cardTitle,
      TextView heartNum, SVGAImageView heartSVG, TextView heartTime, RelativeLayout heartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyView = MyView;
    this.cardBack = cardBack;
    this.cardTitle = cardTitle;
    this.heartNum = heartNum;
    this.heartSVG = heartSVG;
    this.heartTime = heartTime;
    this.heartTitle = heartTitle;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTestHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for R.layout.activity_test_heart. Passing any other layout id here would
    // make DataBindingUtil return a different binding type, and the cast would throw
    // ClassCastException.
    return (ActivityTestHeartBinding)DataBindingUtil.inflate(inflater, R.layout.activity_test_heart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTestHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityTestHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTestHeartBinding)DataBindingUtil.inflate(inflater, R.layout.activity_test_heart, null, false, bindingComponent);
  }

  /**
   * Does not inflate anything. view must be the root of a layout already inflated from
   * activity_test_heart.
   */
  public static ActivityTestHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestHeartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTestHeartBinding)bind(bindingComponent, view, R.layout.activity_test_heart);
  }
}
