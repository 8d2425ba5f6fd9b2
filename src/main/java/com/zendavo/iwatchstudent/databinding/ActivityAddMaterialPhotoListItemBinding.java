/*
 * Typed handle on the three ImageViews of activity_add_material_photo_list_item, filled once by a
 * subclass through the protected constructor and never reassigned. The inflate overloads differ
 * only in whether a parent, an attach flag and a binding component are given. Each missing
 * component becomes DataBindingUtil's default, and all paths pass this layout id to
 * DataBindingUtil.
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

/**
 * Views of R.layout.activity_add_material_photo_list_item that the code uses.
 */
public abstract class ActivityAddMaterialPhotoListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView img;

  protected ActivityAddMaterialPhotoListItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView addIcon, ImageView del, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.del = del;
    this.img = img;
  }

  @NonNull
  public static ActivityAddMaterialPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMaterialPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null but attachToRoot is false, root only supplies layout parameters, and
    // the returned binding's root is not yet in the hierarchy.
    return DataBindingUtil.<ActivityAddMaterialPhotoListItemBinding>inflate(inflater, R.layout.activity_add_material_photo_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddMaterialPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMaterialPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Same as the four-argument form with no parent and no attaching.
    return DataBindingUtil.<ActivityAddMaterialPhotoListItemBinding>inflate(inflater, R.layout.activity_add_material_photo_list_item, null, false, bindingComponent);
  }

  public static ActivityAddMaterialPhotoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddMaterialPhotoListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that already exists rather than inflating. The view has to have been inflated
    // from this same layout for the cast to hold.
    return (ActivityAddMaterialPhotoListItemBinding)bind(bindingComponent, view, R.layout.activity_add_material_photo_list_item);
  }
}
