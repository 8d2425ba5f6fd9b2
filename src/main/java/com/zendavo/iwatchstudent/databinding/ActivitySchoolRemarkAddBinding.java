/*
 * Gives typed, non-null references to the ten views of activity_school_remark_add, two of them
 * EditText, with no bindable variables. The static inflate and bind overloads pass the layout id
 * to DataBindingUtil.inflate or ViewDataBinding.bind with a default or supplied
 * DataBindingComponent. A concrete subclass fills the fields once through the protected
 * constructor, and callers then work with the views directly.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public abstract class ActivitySchoolRemarkAddBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final TextView cardRight;

  @NonNull
  public final TextView cardTitle;

  /**
   * An EditText bound to no variable; its content is read from the widget itself.
   */
  @NonNull
  public final EditText idesContent;

  @NonNull
  public final TextView idesTime;

  @NonNull
  public final EditText idesTitle;

  @NonNull
  public final CardView requestD;

  @NonNull
  public final RelativeLayout schoolTitle;

  @NonNull
  public final TextView time;

  /**
   * The views arrive already located, so each final field is assigned exactly once.
   * _localFieldCount is the number of observable objects the base class tracks.
   */
  protected ActivitySchoolRemarkAddBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView cardBack, TextView cardRight, TextView cardTitle,
      EditText idesContent, TextView idesTime, EditText idesTitle, CardView requestD,
      RelativeLayout schoolTitle, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardBack = cardBack;
    this.cardRight = cardRight;
    this.cardTitle = cardTitle;
    this.idesContent = idesContent;
    this.idesTime = idesTime;
    this.idesTitle = idesTitle;
    this.requestD = requestD;
    this.schoolTitle = schoolTitle;
    this.time = time;
  }

  /**
   * Delegates to the four-argument form with the library's default DataBindingComponent.
   */
  @NonNull
  public static ActivitySchoolRemarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true the layout is added to root.
   */
  @NonNull
  public static ActivitySchoolRemarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySchoolRemarkAddBinding)DataBindingUtil.<ActivitySchoolRemarkAddBinding>inflate(inflater, R.layout.activity_school_remark_add, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySchoolRemarkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a parent are applied.
   */
  @NonNull
  public static ActivitySchoolRemarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySchoolRemarkAddBinding)DataBindingUtil.<ActivitySchoolRemarkAddBinding>inflate(inflater, R.layout.activity_school_remark_add, null, false, bindingComponent);
  }

  public static ActivitySchoolRemarkAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here decides which concrete binding class wraps the view.
   */
  public static ActivitySchoolRemarkAddBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySchoolRemarkAddBinding)bind(bindingComponent, view, R.layout.activity_school_remark_add);
  }
}
