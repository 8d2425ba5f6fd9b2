/*
 * Abstract binding for the activity_add_friends layout that exposes four of its views as final
 * public fields, which a concrete subclass fills through the protected constructor. Every static
 * factory ends in DataBindingUtil with this layout id. The shorter overloads fill in
 * DataBindingUtil's default component, so callers get a typed object instead of calling
 * findViewById.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

/**
 * Views of R.layout.activity_add_friends that the code uses.
 */
public abstract class ActivityAddFriendsBinding extends ViewDataBinding {
  @NonNull
  public final Button addFriendBut;

  @NonNull
  public final EditText addFriendName;

  @NonNull
  public final EditText addFriendPhone;

  @NonNull
  public final ImageView cardBack;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The views arrive
   * already looked up and are stored unchanged.
   */
  protected ActivityAddFriendsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button addFriendBut, EditText addFriendName, EditText addFriendPhone,
      ImageView cardBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendBut = addFriendBut;
    this.addFriendName = addFriendName;
    this.addFriendPhone = addFriendPhone;
    this.cardBack = cardBack;
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityAddFriendsBinding>inflate(inflater, R.layout.activity_add_friends, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root means the layout's top-level layout_ attributes have no parent to be resolved
    // against.
    return DataBindingUtil.<ActivityAddFriendsBinding>inflate(inflater, R.layout.activity_add_friends, null, false, bindingComponent);
  }

  public static ActivityAddFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddFriendsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses an already inflated view instead of inflating; the cast assumes the view came from
    // activity_add_friends.
    return (ActivityAddFriendsBinding)bind(bindingComponent, view, R.layout.activity_add_friends);
  }
}
