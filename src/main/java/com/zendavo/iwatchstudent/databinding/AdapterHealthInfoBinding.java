/*
 * Holds final references to the eight TextViews of adapter_health_info, set once by the
 * constructor from views the implementation has found, and offers static inflate and bind entry
 * points. Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent() and
 * forward, so every path ends in DataBindingUtil with this layout id.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.adapter_health_info that the code uses.
 */
public abstract class AdapterHealthInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoDate;

  @NonNull
  public final TextView infoHealth;

  @NonNull
  public final TextView infoHealthContent;

  @NonNull
  public final TextView infoHealthStat;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoTemp;

  @NonNull
  public final TextView infoTempStat;

  @NonNull
  public final TextView infoTime;

  /**
   * Parameters come in the order the implementation passes its casts; swapping two would put a
   * view in the wrong field without any error, since all eight are TextViews.
   */
  protected AdapterHealthInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView infoDate, TextView infoHealth, TextView infoHealthContent,
      TextView infoHealthStat, TextView infoName, TextView infoTemp, TextView infoTempStat,
      TextView infoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDate = infoDate;
    this.infoHealth = infoHealth;
    this.infoHealthContent = infoHealthContent;
    this.infoHealthStat = infoHealthStat;
    this.infoName = infoName;
    this.infoTemp = infoTemp;
    this.infoTempStat = infoTempStat;
    this.infoTime = infoTime;
  }

  @NonNull
  public static AdapterHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AdapterHealthInfoBinding>inflate(inflater, R.layout.adapter_health_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the view comes back unattached, without parent layout parameters.
    return DataBindingUtil.<AdapterHealthInfoBinding>inflate(inflater, R.layout.adapter_health_info, null, false, bindingComponent);
  }

  public static AdapterHealthInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterHealthInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class; the view should be the root of adapter_health_info.
    return (AdapterHealthInfoBinding)bind(bindingComponent, view, R.layout.adapter_health_info);
  }
}
