/*
 * Abstract binding for the activity_repast_detail layout, holding final references to 22 views and
 * no variables. They include a CardView with two ImageViews and a TextView, RatingBars inside
 * LinearLayouts, a RecyclerView, several TextViews and five plain Views. The subclass hands the
 * views to the protected constructor. The static inflate and bind overloads delegate to
 * DataBindingUtil with this layout id, using the default component when none is given.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hedgehog.ratingbar.RatingBar;
import com.zendavo.iwatchstudent.R;

public abstract class ActivityRepastDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout afterLayout;

  @NonNull
  public final TextView afterText;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chooseText;

  /**
   * The line fields are typed as plain View, so only View methods can be used on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ImageView noticeSpinner;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final RecyclerView photoRecycler;

  /**
   * This RatingBar is the com.hedgehog class, not the platform widget of the same name, so its API
   * differs.
   */
  @NonNull
  public final RatingBar qualityBar;

  @NonNull
  public final LinearLayout qualityLayout;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final RelativeLayout remarkLayout;

  @NonNull
  public final TextView remarkText;

  /**
   * The same hedgehog RatingBar type as qualityBar.
   */
  @NonNull
  public final RatingBar serviceBar;

  @NonNull
  public final LinearLayout serviceLayout;

  /**
   * Parameters follow alphabetical field order, not their position in the layout. Several share a
   * type, so two swapped TextView arguments would still compile but fill the wrong fields.
   */
  protected ActivityRepastDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout afterLayout, TextView afterText, ImageView cardBack, TextView cardTitle,
      CardView cardView, TextView chooseText, View line1, View line2, View line3, View line4,
      View line5, ImageView noticeSpinner, LinearLayout numLayout, RecyclerView photoRecycler,
      RatingBar qualityBar, LinearLayout qualityLayout, TextView recordText, TextView remarkContent,
      RelativeLayout remarkLayout, TextView remarkText, RatingBar serviceBar,
      LinearLayout serviceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterLayout = afterLayout;
    this.afterText = afterText;
    this.cardBack = cardBack;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.chooseText = chooseText;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.noticeSpinner = noticeSpinner;
    this.numLayout = numLayout;
    this.photoRecycler = photoRecycler;
    this.qualityBar = qualityBar;
    this.qualityLayout = qualityLayout;
    this.recordText = recordText;
    this.remarkContent = remarkContent;
    this.remarkLayout = remarkLayout;
    this.remarkText = remarkText;
    this.serviceBar = serviceBar;
    this.serviceLayout = serviceLayout;
  }

  @NonNull
  public static ActivityRepastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return (ActivityRepastDetailBinding)DataBindingUtil.<ActivityRepastDetailBinding>inflate(inflater, R.layout.activity_repast_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRepastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root, the layout's own root layout attributes have no container to take their
    // parameters from.
    return (ActivityRepastDetailBinding)DataBindingUtil.<ActivityRepastDetailBinding>inflate(inflater, R.layout.activity_repast_detail, null, false, bindingComponent);
  }

  public static ActivityRepastDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_repast_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRepastDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding for the view belongs to this layout.
    return (ActivityRepastDetailBinding)bind(bindingComponent, view, R.layout.activity_repast_detail);
  }
}
