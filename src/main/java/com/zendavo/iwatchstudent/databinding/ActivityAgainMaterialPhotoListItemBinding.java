/*
 * Gives typed access to the three ImageViews (addIcon, del, img) of the
 * activity_again_material_photo_list_item layout. The static inflate and bind methods all end in
 * the data binding library, which builds the concrete subclass and passes the views to the
 * protected constructor. The views are stored there once, in final fields.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityAgainMaterialPhotoListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView img;

  /**
   * Only subclasses call this. All three parameters are ImageViews, so swapping two arguments
   * compiles but puts the wrong view in each field.
   */
  protected ActivityAgainMaterialPhotoListItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView addIcon, ImageView del, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.del = del;
    this.img = img;
  }

  /**
   * Uses the default component, which is null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityAgainMaterialPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the item's root is added to root; with false, root only supplies layout
   * parameters, and the caller adds the view later.
   */
  @NonNull
  public static ActivityAgainMaterialPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAgainMaterialPhotoListItemBinding)DataBindingUtil.inflate(inflater, R.layout.activity_again_material_photo_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAgainMaterialPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false: the item is detached, and its top-level layout attributes are not
   * applied to any parent.
   */
  @NonNull
  public static ActivityAgainMaterialPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAgainMaterialPhotoListItemBinding)DataBindingUtil.inflate(inflater, R.layout.activity_again_material_photo_list_item, null, false, bindingComponent);
  }

  public static ActivityAgainMaterialPhotoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree that was inflated from this layout.
   */
  public static ActivityAgainMaterialPhotoListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAgainMaterialPhotoListItemBinding)bind(bindingComponent, view, R.layout.activity_again_material_photo_list_item);
  }
}
