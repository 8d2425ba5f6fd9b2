/*
 * Gives typed access to the views of the fragment_children layout. Each public field holds one
 * view from that layout, and the static factories either inflate the layout or wrap a view already
 * inflated from it. Every factory ends in a DataBindingUtil or ViewDataBinding call that builds
 * the concrete binding, whose constructor fills all fields in one pass. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendavo.iwatchstudent.R;

public abstract class FragmentChildrenBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a binding stays tied to the
   * views it was built with.
   */
  @NonNull
  public final LinearLayout childCallPhone;

  @NonNull
  public final LinearLayout childLine;

  @NonNull
  public final TextView childLocation;

  @NonNull
  public final LinearLayout childMedalIconll;

  @NonNull
  public final TextView childMedalLeft;

  @NonNull
  public final TextView childMedalMore;

  @NonNull
  public final RelativeLayout childMedalRe;

  @NonNull
  public final TextView childName;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final ViewPager childViewpager;

  @NonNull
  public final TextView cupNum;

  @NonNull
  public final TextView hNum;

  @NonNull
  public final TextView jNum;

  @NonNull
  public final FrameLayout testFrame;

  /**
   * Receives views the subclass has already looked up and stores each one once. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected FragmentChildrenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout childCallPhone, LinearLayout childLine,
      TextView childLocation, LinearLayout childMedalIconll, TextView childMedalLeft,
      TextView childMedalMore, RelativeLayout childMedalRe, TextView childName,
      RecyclerView childRecycler, ViewPager childViewpager, TextView cupNum, TextView hNum,
      TextView jNum, FrameLayout testFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childCallPhone = childCallPhone;
    this.childLine = childLine;
    this.childLocation = childLocation;
    this.childMedalIconll = childMedalIconll;
    this.childMedalLeft = childMedalLeft;
    this.childMedalMore = childMedalMore;
    this.childMedalRe = childMedalRe;
    this.childName = childName;
    this.childRecycler = childRecycler;
    this.childViewpager = childViewpager;
    this.cupNum = cupNum;
    this.hNum = hNum;
    this.jNum = jNum;
    this.testFrame = testFrame;
  }

  /**
   * Same as the four-argument form, using the default component. When attachToRoot is true the
   * layout is added to root, but the binding's own root is still the layout's top view, not root.
   */
  @NonNull
  public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentChildrenBinding)DataBindingUtil.<FragmentChildrenBinding>inflate(inflater, R.layout.fragment_children, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentChildrenBinding)DataBindingUtil.<FragmentChildrenBinding>inflate(inflater, R.layout.fragment_children, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_children instead of inflating a new one.
   */
  public static FragmentChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChildrenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentChildrenBinding)bind(component, view, R.layout.fragment_children);
  }
}
