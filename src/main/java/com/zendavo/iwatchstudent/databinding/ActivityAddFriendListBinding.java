/*
 * Typed handles for the seven views of the activity_add_friend_list layout, including a
 * RecyclerView and two ImageViews. Every inflate and bind overload passes that layout id to
 * DataBindingUtil. The variants without a component use DataBindingUtil's default component.
 * DataBindingUtil constructs the concrete binding, which passes the views into the protected
 * constructor, where the final fields are set once.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityAddFriendListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardBack;

    @NonNull
    public final TextView cardRight;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final RecyclerView friendRecycler;

    @NonNull
    public final RelativeLayout friendTitle;

    @NonNull
    public final ImageView noDate;

    @NonNull
    public final ImageView noNet;

    /**
     * View arguments are matched by position. If the order changed, cardRight and cardTitle (both
     * TextViews) or noDate and noNet (both ImageViews) would be swapped with no compile error.
     */
    protected ActivityAddFriendListBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView cardBack, TextView cardRight, TextView cardTitle,
            RecyclerView friendRecycler, RelativeLayout friendTitle, ImageView noDate,
            ImageView noNet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBack = cardBack;
        this.cardRight = cardRight;
        this.cardTitle = cardTitle;
        this.friendRecycler = friendRecycler;
        this.friendTitle = friendTitle;
        this.noDate = noDate;
        this.noNet = noNet;
    }

    @NonNull
    public static ActivityAddFriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddFriendListBinding>inflate(inflater, R.layout.activity_add_friend_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false leaves the view detached; the caller attaches the returned
        // root.
        return DataBindingUtil.<ActivityAddFriendListBinding>inflate(inflater, R.layout.activity_add_friend_list, null, false, bindingComponent);
    }

    public static ActivityAddFriendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddFriendListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view; the cast relies on that view having been inflated from
        // activity_add_friend_list.
        return (ActivityAddFriendListBinding)bind(bindingComponent, view, R.layout.activity_add_friend_list);
    }
}
