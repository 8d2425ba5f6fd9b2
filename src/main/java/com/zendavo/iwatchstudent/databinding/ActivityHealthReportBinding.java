/*
 * Holds typed references to the views of the activity_health_report layout, so callers can reach
 * them without looking each one up by id. A caller gets an instance from an inflate overload,
 * which creates the view tree from that layout, or from bind, which attaches to a tree that
 * already exists. Both paths go through DataBindingUtil, which builds the concrete subclass and
 * fills every field through the protected constructor. Each overload without a
 * DataBindingComponent argument passes the default component to its fuller form.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public abstract class ActivityHealthReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView amAndPmBottom;

    @NonNull
    public final TextView amAndPmTop;

    @NonNull
    public final LinearLayout cardTitle;

    @NonNull
    public final ImageView healthBack;

    @NonNull
    public final TextView healthBackTime;

    @NonNull
    public final TextView healthBackTime2;

    /**
     * healthFatherName is one of nine EditText fields, with healthHosAdress, healthHosName,
     * healthHosPhone, healthMarkEdit, healthMarkEditReport, healthOtherMarkTwo, healthOtherSick
     * and healthTemperRight. Their contents are read through getText and are not tied to any
     * binding variable.
     */
    @NonNull
    public final EditText healthFatherName;

    @NonNull
    public final EditText healthHosAdress;

    @NonNull
    public final EditText healthHosName;

    @NonNull
    public final EditText healthHosPhone;

    @NonNull
    public final ImageView healthIcon;

    @NonNull
    public final ImageView healthIconLast;

    @NonNull
    public final ImageView healthIconLastEx;

    @NonNull
    public final LinearLayout healthLine;

    @NonNull
    public final TextView healthMark;

    @NonNull
    public final EditText healthMarkEdit;

    @NonNull
    public final EditText healthMarkEditReport;

    @NonNull
    public final TextView healthMarkReport;

    @NonNull
    public final EditText healthOtherMarkTwo;

    @NonNull
    public final EditText healthOtherSick;

    /**
     * healthPeople and healthTitle1 are CardViews, while healthTitle is a TextView, so code that
     * works on one of them by type must not mix them up.
     */
    @NonNull
    public final CardView healthPeople;

    @NonNull
    public final RelativeLayout healthRe;

    @NonNull
    public final TextView healthRecord;

    /**
     * healthRecycle, healthRecycleChild, healthSickRecycler, healthTempRecycle and replyRecycler
     * are RecyclerViews. Nothing in the binding gives them an adapter or a layout manager, so the
     * code that uses it has to set both before any rows appear.
     */
    @NonNull
    public final RecyclerView healthRecycle;

    @NonNull
    public final RecyclerView healthRecycleChild;

    @NonNull
    public final RelativeLayout healthRecycleChildRe;

    @NonNull
    public final RelativeLayout healthReport;

    @NonNull
    public final TextView healthRequestTime;

    @NonNull
    public final TextView healthRight;

    @NonNull
    public final RecyclerView healthSickRecycler;

    @NonNull
    public final RecyclerView healthTempRecycle;

    @NonNull
    public final EditText healthTemperRight;

    @NonNull
    public final TextView healthTime;

    @NonNull
    public final TextView healthTimeTitle;

    @NonNull
    public final TextView healthTitle;

    @NonNull
    public final CardView healthTitle1;

    /**
     * nowHealthCheck is the only CheckBox in the binding; its state is read with isChecked.
     */
    @NonNull
    public final CheckBox nowHealthCheck;

    @NonNull
    public final RecyclerView replyRecycler;

    @NonNull
    public final TextView reportClear;

    @NonNull
    public final TextView reportName;

    @NonNull
    public final TextView requestTitleSelect;

    @NonNull
    public final LinearLayout tableTitle;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView time1;

    @NonNull
    public final TextView time2;

    @NonNull
    public final TextView time5;

    @NonNull
    public final TextView timeTitle;

    @NonNull
    public final TextView unit;

    /**
     * Receives the views in the order the fields are declared. The subclass casts each one out of
     * the array built by mapBindings, so adding a view means changing the field list, this
     * parameter list and that cast list together. _localFieldCount tells ViewDataBinding how many
     * observable objects it tracks.
     */
    protected ActivityHealthReportBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView amAndPmBottom, TextView amAndPmTop, LinearLayout cardTitle,
            ImageView healthBack, TextView healthBackTime, TextView healthBackTime2,
            EditText healthFatherName, EditText healthHosAdress, EditText healthHosName,
            EditText healthHosPhone, ImageView healthIcon, ImageView healthIconLast,
            ImageView healthIconLastEx, LinearLayout healthLine, TextView healthMark,
            EditText healthMarkEdit, EditText healthMarkEditReport, TextView healthMarkReport,
            EditText healthOtherMarkTwo, EditText healthOtherSick, CardView healthPeople,
            RelativeLayout healthRe, TextView healthRecord, RecyclerView healthRecycle,
            RecyclerView healthRecycleChild, RelativeLayout healthRecycleChildRe,
            RelativeLayout healthReport, TextView healthRequestTime, TextView healthRight,
            RecyclerView healthSickRecycler, RecyclerView healthTempRecycle,
            EditText healthTemperRight, TextView healthTime, TextView healthTimeTitle,
            TextView healthTitle, CardView healthTitle1, CheckBox nowHealthCheck,
            RecyclerView replyRecycler, TextView reportClear, TextView reportName,
            TextView requestTitleSelect, LinearLayout tableTitle, TextView time, TextView time1,
            TextView time2, TextView time5, TextView timeTitle, TextView unit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amAndPmBottom = amAndPmBottom;
        this.amAndPmTop = amAndPmTop;
        this.cardTitle = cardTitle;
        this.healthBack = healthBack;
        this.healthBackTime = healthBackTime;
        this.healthBackTime2 = healthBackTime2;
        this.healthFatherName = healthFatherName;
        this.healthHosAdress = healthHosAdress;
        this.healthHosName = healthHosName;
        this.healthHosPhone = healthHosPhone;
        this.healthIcon = healthIcon;
        this.healthIconLast = healthIconLast;
        this.healthIconLastEx = healthIconLastEx;
        this.healthLine = healthLine;
        this.healthMark = healthMark;
        this.healthMarkEdit = healthMarkEdit;
        this.healthMarkEditReport = healthMarkEditReport;
        this.healthMarkReport = healthMarkReport;
        this.healthOtherMarkTwo = healthOtherMarkTwo;
        this.healthOtherSick = healthOtherSick;
        this.healthPeople = healthPeople;
        this.healthRe = healthRe;
        this.healthRecord = healthRecord;
        this.healthRecycle = healthRecycle;
        this.healthRecycleChild = healthRecycleChild;
        this.healthRecycleChildRe = healthRecycleChildRe;
        this.healthReport = healthReport;
        this.healthRequestTime = healthRequestTime;
        this.healthRight = healthRight;
        this.healthSickRecycler = healthSickRecycler;
        this.healthTempRecycle = healthTempRecycle;
        this.healthTemperRight = healthTemperRight;
        this.healthTime = healthTime;
        this.healthTimeTitle = healthTimeTitle;
        this.healthTitle = healthTitle;
        this.healthTitle1 = healthTitle1;
        this.nowHealthCheck = nowHealthCheck;
        this.replyRecycler = replyRecycler;
        this.reportClear = reportClear;
        this.reportName = reportName;
        this.requestTitleSelect = requestTitleSelect;
        this.tableTitle = tableTitle;
        this.time = time;
        this.time1 = time1;
        this.time2 = time2;
        this.time5 = time5;
        this.timeTitle = timeTitle;
        this.unit = unit;
    }

    /**
     * Delegates with the default component. If attachToRoot is true, the new tree is added to
     * root; if it is false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil returns the binding type that belongs to
        // R.layout.activity_health_report.
        return (ActivityHealthReportBinding)DataBindingUtil.<ActivityHealthReportBinding>inflate(inflater, R.layout.activity_health_report, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() itself,
     * for example with setContentView.
     */
    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Because the parent is null, layout parameters from the root XML element are not applied
        // until the view is added to a parent.
        return (ActivityHealthReportBinding)DataBindingUtil.<ActivityHealthReportBinding>inflate(inflater, R.layout.activity_health_report, null, false, component);
    }

    /**
     * For a view tree that already exists; the view must be the root created from
     * activity_health_report.
     */
    public static ActivityHealthReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHealthReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passes this layout id so the mapper builds the matching binding for the tree.
        return (ActivityHealthReportBinding)bind(component, view, R.layout.activity_health_report);
    }
}
