/*
 * Typed holder for the views of the activity_add_child layout. The static inflate and bind methods
 * pass that layout id to DataBindingUtil, which builds the concrete binding and hands each view to
 * the protected constructor. Overloads that take no component fall back to DataBindingUtil's
 * default component. Each view field is final and set once, so it stays fixed for the binding's
 * life.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityAddChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addBack;

    @NonNull
    public final Button addBtn;

    @NonNull
    public final EditText addFather;

    @NonNull
    public final EditText addName;

    @NonNull
    public final EditText addNumber;

    @NonNull
    public final RelativeLayout addScan;

    @NonNull
    public final TextView addText;

    @NonNull
    public final ImageView addUserIcon;

    /**
     * The view parameters are filled by position from the subclass, so their order is part of the
     * contract. Swapping two same-typed parameters, such as the three EditTexts, would still
     * compile but bind the wrong views.
     */
    protected ActivityAddChildBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView addBack, Button addBtn, EditText addFather,
            EditText addName, EditText addNumber, RelativeLayout addScan, TextView addText,
            ImageView addUserIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBack = addBack;
        this.addBtn = addBtn;
        this.addFather = addFather;
        this.addName = addName;
        this.addNumber = addNumber;
        this.addScan = addScan;
        this.addText = addText;
        this.addUserIcon = addUserIcon;
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends here or at the parent-less variant below, and both are
        // pinned to R.layout.activity_add_child.
        return DataBindingUtil.<ActivityAddChildBinding>inflate(inflater, R.layout.activity_add_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false inflates the view detached, so the caller must
        // attach the returned root itself.
        return DataBindingUtil.<ActivityAddChildBinding>inflate(inflater, R.layout.activity_add_child, null, false, bindingComponent);
    }

    public static ActivityAddChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddChildBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast only holds for a view inflated from
        // activity_add_child.
        return (ActivityAddChildBinding)bind(bindingComponent, view, R.layout.activity_add_child);
    }
}
