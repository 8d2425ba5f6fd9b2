/*
 * Typed access to the nine views of the activity_add_family layout. The static inflate and bind
 * methods pass that layout id to DataBindingUtil, which builds the concrete binding and hands each
 * view to the protected constructor. Overloads without a component use DataBindingUtil's default
 * component. Each view field is final and assigned once, so the references stay fixed for the
 * binding's lifetime.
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

public abstract class ActivityAddFamilyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView add1;

    @NonNull
    public final Button addBut;

    @NonNull
    public final EditText addCode;

    @NonNull
    public final Button addCodeBut;

    @NonNull
    public final EditText addFather;

    @NonNull
    public final RelativeLayout addInclude;

    @NonNull
    public final EditText addPhone;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final ImageView familyBack;

    /**
     * The view parameters are filled by position from the subclass, so their order is part of the
     * contract. Swapping the two Buttons or any of the three EditTexts would compile but bind the
     * wrong views.
     */
    protected ActivityAddFamilyBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView add1, Button addBut, EditText addCode,
            Button addCodeBut, EditText addFather, RelativeLayout addInclude, EditText addPhone,
            TextView cardTitle, ImageView familyBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add1 = add1;
        this.addBut = addBut;
        this.addCode = addCode;
        this.addCodeBut = addCodeBut;
        this.addFather = addFather;
        this.addInclude = addInclude;
        this.addPhone = addPhone;
        this.cardTitle = cardTitle;
        this.familyBack = familyBack;
    }

    @NonNull
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The explicit root and attachToRoot let a caller decide whether the inflated view is
        // added to a parent.
        return DataBindingUtil.<ActivityAddFamilyBinding>inflate(inflater, R.layout.activity_add_family, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return DataBindingUtil.<ActivityAddFamilyBinding>inflate(inflater, R.layout.activity_add_family, null, false, bindingComponent);
    }

    public static ActivityAddFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddFamilyBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds for a view inflated from activity_add_family.
        return (ActivityAddFamilyBinding)bind(bindingComponent, view, R.layout.activity_add_family);
    }
}
