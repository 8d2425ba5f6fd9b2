/*
 * Exposes the back image, a radio group and one radio button of activity_notice_msg. It creates
 * the binding either by inflating that layout or by attaching to a view already inflated from it.
 * The inflate and bind overloads each end in DataBindingUtil.inflate or the inherited static bind
 * with R.layout.activity_notice_msg. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). The constructor sets the three fields once, and they stay
 * fixed for the life of the binding.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_notice_msg that the code uses.
 */
public abstract class ActivityNoticeMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final RadioGroup noticeGroup;

  @NonNull
  public final RadioButton noticeImportant;

  /**
   * Subclasses pass views already found in the inflated tree, in field order.
   */
  protected ActivityNoticeMsgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBack, RadioGroup noticeGroup,
      RadioButton noticeImportant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.noticeGroup = noticeGroup;
    this.noticeImportant = noticeImportant;
  }

  @NonNull
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the root is added to the parent, and the binding still describes
    // the layout's own root, not the parent.
    return DataBindingUtil.<ActivityNoticeMsgBinding>inflate(inflater, R.layout.activity_notice_msg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityNoticeMsgBinding>inflate(inflater, R.layout.activity_notice_msg, null, false, bindingComponent);
  }

  /**
   * Uses the default component. The view must be the root of an activity_notice_msg tree.
   */
  public static ActivityNoticeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticeMsgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNoticeMsgBinding)bind(bindingComponent, view, R.layout.activity_notice_msg);
  }
}
