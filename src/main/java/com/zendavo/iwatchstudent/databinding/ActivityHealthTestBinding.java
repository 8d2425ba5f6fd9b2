/*
 * Gives typed access to the seven mapped views of activity_health_test. An instance is created by
 * an inflate overload from a LayoutInflater or by bind on an existing tree, and both paths go
 * through DataBindingUtil with the default component unless one is passed. The views include a
 * ViewPager, a RecyclerView and a FrameLayout, and the binding configures none of them. Adapters,
 * and anything placed in testFrame, must come from the code that uses the binding.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityHealthTestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardBack;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final LinearLayout tableTitle;

    @NonNull
    public final FrameLayout testFrame;

    @NonNull
    public final CardView testInclude;

    @NonNull
    public final RecyclerView testRecycler;

    @NonNull
    public final ViewPager testViewpager;

    /**
     * The parameter order matches the field order; the subclass supplies each view as a cast from
     * its mapped array.
     */
    protected ActivityHealthTestBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView cardBack, TextView cardTitle, LinearLayout tableTitle,
            FrameLayout testFrame, CardView testInclude, RecyclerView testRecycler,
            ViewPager testViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBack = cardBack;
        this.cardTitle = cardTitle;
        this.tableTitle = tableTitle;
        this.testFrame = testFrame;
        this.testInclude = testInclude;
        this.testRecycler = testRecycler;
        this.testViewpager = testViewpager;
    }

    /**
     * If attachToRoot is true, the new tree is added to root; if it is false, root is used only
     * for layout parameters.
     */
    @NonNull
    public static ActivityHealthTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil returns the binding type that belongs to
        // R.layout.activity_health_test.
        return (ActivityHealthTestBinding)DataBindingUtil.<ActivityHealthTestBinding>inflate(inflater, R.layout.activity_health_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHealthTestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller must place getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityHealthTestBinding)DataBindingUtil.<ActivityHealthTestBinding>inflate(inflater, R.layout.activity_health_test, null, false, component);
    }

    /**
     * The view must be the root created from activity_health_test.
     */
    public static ActivityHealthTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHealthTestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityHealthTestBinding)bind(component, view, R.layout.activity_health_test);
    }
}
