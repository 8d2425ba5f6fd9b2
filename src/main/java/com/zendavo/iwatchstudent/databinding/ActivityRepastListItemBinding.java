/*
 * Holds typed references to the fifteen views of the activity_repast_list_item layout and two
 * bindable variables: a Repast and a click handler typed on Repast. Callers get an instance from
 * the static inflate or bind methods. Each of these ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with that layout id and either the default or a supplied
 * DataBindingComponent. A concrete subclass fills every view field once through the protected
 * constructor and implements the two setters, which only schedule a rebind. The getters return
 * whatever was last set.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.response.Repast;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener;

public abstract class ActivityRepastListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView afterEdit;

  @NonNull
  public final LinearLayout afterLayout;

  @NonNull
  public final TextView afterText;

  @NonNull
  public final ImageView images;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numEdit;

  @NonNull
  public final TextView numText;

  @NonNull
  public final RatingBar qualityEdit;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final RatingBar serviceEdit;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView timeText;

  /**
   * Last Repast passed to setRepast, and null until then. The subclass reads it both when binding
   * the image and when a click fires.
   */
  @Bindable
  protected Repast mRepast;

  /**
   * May stay null; in that case ActivityRepastListItemBindingImpl does nothing on a click.
   */
  @Bindable
  protected DataBoundClickListener<Repast> mEventHandler;

  /**
   * _localFieldCount tells the base class how many observable objects to track. The views arrive
   * already located, so each final field is set exactly once and matches its non-null annotation.
   */
  protected ActivityRepastListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView afterEdit, LinearLayout afterLayout, TextView afterText,
      ImageView images, LinearLayout itemLayout, TextView nameText, TextView numEdit,
      TextView numText, RatingBar qualityEdit, TextView qualityText, LinearLayout remarkLayout,
      TextView remarkText, RatingBar serviceEdit, TextView serviceText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterEdit = afterEdit;
    this.afterLayout = afterLayout;
    this.afterText = afterText;
    this.images = images;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.numEdit = numEdit;
    this.numText = numText;
    this.qualityEdit = qualityEdit;
    this.qualityText = qualityText;
    this.remarkLayout = remarkLayout;
    this.remarkText = remarkText;
    this.serviceEdit = serviceEdit;
    this.serviceText = serviceText;
    this.timeText = timeText;
  }

  /**
   * The views do not change inside this call: implementations mark the value dirty, and the next
   * binding pass applies it.
   */
  public abstract void setRepast(@Nullable Repast repast);

  /**
   * Returns the stored field even if a new value has not yet reached the views.
   */
  @Nullable
  public Repast getRepast() {
    return mRepast;
  }

  public abstract void setEventHandler(@Nullable DataBoundClickListener<Repast> eventHandler);

  @Nullable
  public DataBoundClickListener<Repast> getEventHandler() {
    return mEventHandler;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true the item is added to root, and root
   * supplies its layout params.
   */
  @NonNull
  public static ActivityRepastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRepastListItemBinding)DataBindingUtil.<ActivityRepastListItemBinding>inflate(inflater, R.layout.activity_repast_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRepastListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the item's root view gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityRepastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRepastListItemBinding)DataBindingUtil.<ActivityRepastListItemBinding>inflate(inflater, R.layout.activity_repast_list_item, null, false, bindingComponent);
  }

  /**
   * Meant for a view already inflated from this layout; the layout id passed further down selects
   * the concrete binding class.
   */
  public static ActivityRepastListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRepastListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRepastListItemBinding)bind(bindingComponent, view, R.layout.activity_repast_list_item);
  }
}
