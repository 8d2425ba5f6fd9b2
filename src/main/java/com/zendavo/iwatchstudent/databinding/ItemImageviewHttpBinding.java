/*
 * Inflates or attaches R.layout.item_imageview_http, exposes its ImageView and holds one bindable
 * String, mImg. The concrete subclass implements the abstract setImg, which stores the value and
 * schedules a rebind. getImg only returns the stored field, which is null until a value is set,
 * and every inflate and bind overload routes to DataBindingUtil or ViewDataBinding.bind with this
 * layout id, using the default component when none is given.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.item_imageview_http that the code uses.
 */
public abstract class ItemImageviewHttpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Write this field through setImg. A direct assignment changes the field without marking the
   * binding dirty, so the ImageView would not update until some other rebind runs.
   */
  @Bindable
  protected String mImg;

  protected ItemImageviewHttpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImg(@Nullable String img);

  @Nullable
  public String getImg() {
    return mImg;
  }

  @NonNull
  public static ItemImageviewHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageviewHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false only supplies layout parameters, and the view stays
    // unattached.
    return DataBindingUtil.<ItemImageviewHttpBinding>inflate(inflater, R.layout.item_imageview_http, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemImageviewHttpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageviewHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemImageviewHttpBinding>inflate(inflater, R.layout.item_imageview_http, null, false, bindingComponent);
  }

  public static ItemImageviewHttpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageviewHttpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemImageviewHttpBinding)bind(bindingComponent, view, R.layout.item_imageview_http);
  }
}
