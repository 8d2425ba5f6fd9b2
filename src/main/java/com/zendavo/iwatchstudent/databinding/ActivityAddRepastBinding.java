/*
 * Gives code typed access to twelve views of activity_add_repast, among them two RecyclerViews,
 * two third-party RatingBars and an EditText. They are held in final fields that the subclass sets
 * once through the protected constructor. All six static factories route to DataBindingUtil with
 * this layout id, and the ones without a component argument substitute DataBindingUtil's default
 * component.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hedgehog.ratingbar.RatingBar;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_add_repast that the code uses.
 */
public abstract class ActivityAddRepastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView advRecyclerView;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final Button dutySure;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final RatingBar qualityBar;

  @NonNull
  public final LinearLayout recycleLayout;

  @NonNull
  public final TextView recycleText;

  @NonNull
  public final EditText remarkContent;

  @NonNull
  public final RatingBar serviceBar;

  protected ActivityAddRepastBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView advRecyclerView, ImageView cardBack, TextView cardTitle,
      LinearLayout chooseLayout, TextView chooseText, Button dutySure,
      RecyclerView imgRecyclerView, RatingBar qualityBar, LinearLayout recycleLayout,
      TextView recycleText, EditText remarkContent, RatingBar serviceBar) {
    // Parameters arrive in field-name order, and the subclass has to match this order when casting
    // its slot array. Pairs of RecyclerViews, LinearLayouts and RatingBars, plus three TextViews,
    // share types, so a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.advRecyclerView = advRecyclerView;
    this.cardBack = cardBack;
    this.cardTitle = cardTitle;
    this.chooseLayout = chooseLayout;
    this.chooseText = chooseText;
    this.dutySure = dutySure;
    this.imgRecyclerView = imgRecyclerView;
    this.qualityBar = qualityBar;
    this.recycleLayout = recycleLayout;
    this.recycleText = recycleText;
    this.remarkContent = remarkContent;
    this.serviceBar = serviceBar;
  }

  @NonNull
  public static ActivityAddRepastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddRepastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root; either way, root supplies
    // layout parameters.
    return DataBindingUtil.<ActivityAddRepastBinding>inflate(inflater, R.layout.activity_add_repast, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddRepastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddRepastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the layout's top-level layout_ attributes have nothing to
    // resolve against.
    return DataBindingUtil.<ActivityAddRepastBinding>inflate(inflater, R.layout.activity_add_repast, null, false, bindingComponent);
  }

  public static ActivityAddRepastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddRepastBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view, which must be the root of this layout for the cast to succeed.
    return (ActivityAddRepastBinding)bind(bindingComponent, view, R.layout.activity_add_repast);
  }
}
