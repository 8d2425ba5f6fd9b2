/*
 * Holds typed references to the four mapped views of activity_home_work: an AppBarLayout, a
 * Toolbar, a SwipeRefreshLayout and a RecyclerView. DataBindingUtil creates the binding either by
 * inflating the layout through an inflate overload or by binding an existing tree. Overloads
 * without a component pass the default one.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zendavo.iwatchstudent.R;

public abstract class ActivityHomeWorkBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Nothing here sets a refresh listener on swipe, so the code that uses the binding must set
     * one and stop the spinner with setRefreshing(false).
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    /**
     * An androidx Toolbar, so it can be passed to setSupportActionBar in an AppCompatActivity.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView workRecycler;

    /**
     * The views arrive in field order from the subclass's mapped array.
     */
    protected ActivityHomeWorkBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, SwipeRefreshLayout swipe, Toolbar toolbar,
            RecyclerView workRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.swipe = swipe;
        this.toolbar = toolbar;
        this.workRecycler = workRecycler;
    }

    @NonNull
    public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.activity_home_work; if attachToRoot is false, root is used only for
        // layout parameters.
        return (ActivityHomeWorkBinding)DataBindingUtil.<ActivityHomeWorkBinding>inflate(inflater, R.layout.activity_home_work, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent, so the caller must place getRoot() itself.
        return (ActivityHomeWorkBinding)DataBindingUtil.<ActivityHomeWorkBinding>inflate(inflater, R.layout.activity_home_work, null, false, component);
    }

    public static ActivityHomeWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root created from activity_home_work.
        return (ActivityHomeWorkBinding)bind(component, view, R.layout.activity_home_work);
    }
}
