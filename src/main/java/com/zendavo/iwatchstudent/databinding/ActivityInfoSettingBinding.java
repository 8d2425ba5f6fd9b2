/*
 * Holds typed references to ten views of the activity_info_setting layout: two images, four
 * LinearLayout rows and four text views. It also offers static factories that inflate the layout
 * or attach to an existing view. Each inflate overload ends in DataBindingUtil.inflate with this
 * layout id. Omitted arguments become the default binding component, or a null parent with
 * attachToRoot false. Both concrete subclasses in this package fill the fields through the single
 * protected constructor, so every field is final and set once.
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

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_info_setting that the code uses.
 */
public abstract class ActivityInfoSettingBinding extends ViewDataBinding {
  /**
   * The fields and constructor parameters are in alphabetical order, not in slot order. A subclass
   * must pass each view to the parameter of the same name, whatever slot it came from.
   */
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final ImageView infoIcon;

  /**
   * infoName, infoRe, infoRealName and infoSex are LinearLayouts. The fields ending in Tv are
   * separate TextViews, so text is set on those and not on the rows.
   */
  @NonNull
  public final LinearLayout infoName;

  @NonNull
  public final TextView infoNameTv;

  @NonNull
  public final TextView infoPhoneTv;

  @NonNull
  public final LinearLayout infoRe;

  @NonNull
  public final LinearLayout infoRealName;

  @NonNull
  public final TextView infoRealNameTv;

  @NonNull
  public final LinearLayout infoSex;

  @NonNull
  public final TextView infoSexTv;

  /**
   * Parameter types alternate between LinearLayout and TextView. A swap between two views of the
   * same type would still compile, so the argument order in each subclass must be checked by name.
   */
  protected ActivityInfoSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, ImageView infoIcon, LinearLayout infoName,
      TextView infoNameTv, TextView infoPhoneTv, LinearLayout infoRe, LinearLayout infoRealName,
      TextView infoRealNameTv, LinearLayout infoSex, TextView infoSexTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.infoIcon = infoIcon;
    this.infoName = infoName;
    this.infoNameTv = infoNameTv;
    this.infoPhoneTv = infoPhoneTv;
    this.infoRe = infoRe;
    this.infoRealName = infoRealName;
    this.infoRealNameTv = infoRealNameTv;
    this.infoSex = infoSex;
    this.infoSexTv = infoSexTv;
  }

  @NonNull
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityInfoSettingBinding>inflate(inflater, R.layout.activity_info_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so attaching the root to a container is the caller's job.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false for attaching, matching the one-argument overload.
    return DataBindingUtil.<ActivityInfoSettingBinding>inflate(inflater, R.layout.activity_info_setting, null, false, bindingComponent);
  }

  public static ActivityInfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInfoSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding found or created for this layout id to this type.
    return (ActivityInfoSettingBinding)bind(bindingComponent, view, R.layout.activity_info_setting);
  }
}
