/*
 * Gives typed access to seven views of the fragment_home layout (two ImageViews, a TextView, two
 * RecyclerViews, a ViewPager and a LinearLayout) and provides static factories to inflate the
 * layout or bind to an existing root. Every inflate and bind overload goes through
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_home and is cast to this
 * type. The shorter overloads fill in the default binding component, and those without a parent
 * inflate detached.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.fragment_home that the code uses.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeMsg;

  @NonNull
  public final ImageView homeUser;

  @NonNull
  public final TextView linkWeb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final LinearLayout viewpagerShape;

  /**
   * The parameters run homeMsg, homeUser, linkWeb, recycler, recyclerNews, viewpager,
   * viewpagerShape. The subclass pulls them from bindings slots 4, 3, 5, 1, 2, 6 and 7 in that
   * order, so adding a view means updating both lists.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView homeMsg, ImageView homeUser, TextView linkWeb,
      RecyclerView recycler, RecyclerView recyclerNews, ViewPager viewpager,
      LinearLayout viewpagerShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMsg = homeMsg;
    this.homeUser = homeUser;
    this.linkWeb = linkWeb;
    this.recycler = recycler;
    this.recyclerNews = recyclerNews;
    this.viewpager = viewpager;
    this.viewpagerShape = viewpagerShape;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean the root is returned unattached, with no layout params from a
    // container.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_home layout for this cast to hold.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
