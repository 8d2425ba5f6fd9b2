/*
 * Holds typed references to four views of the activity_ides_box layout: an image, a text view and
 * two edit fields. It also offers static factories that inflate the layout or attach to an
 * existing view. The inflate overloads all end in DataBindingUtil.inflate and the bind overloads
 * in ViewDataBinding's bind, both with this layout id. There is no included layout, so the
 * constructor only stores the views it is handed.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_ides_box that the code uses.
 */
public abstract class ActivityIdesBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idesBack;

  @NonNull
  public final EditText idesContent;

  @NonNull
  public final TextView idesRight;

  @NonNull
  public final EditText idesTitle;

  /**
   * The concrete subclass passes each view from its mapped slot, in this parameter order. Any
   * change here must be matched in that super call.
   */
  protected ActivityIdesBoxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView idesBack, EditText idesContent, TextView idesRight,
      EditText idesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idesBack = idesBack;
    this.idesContent = idesContent;
    this.idesRight = idesRight;
    this.idesTitle = idesTitle;
  }

  @NonNull
  public static ActivityIdesBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdesBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root is
    // used only to size the layout parameters.
    return DataBindingUtil.<ActivityIdesBoxBinding>inflate(inflater, R.layout.activity_ides_box, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityIdesBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller has to add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdesBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityIdesBoxBinding>inflate(inflater, R.layout.activity_ides_box, null, false, bindingComponent);
  }

  public static ActivityIdesBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIdesBoxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts whatever binding the base bind returns for this layout id to this type.
    return (ActivityIdesBoxBinding)bind(bindingComponent, view, R.layout.activity_ides_box);
  }
}
