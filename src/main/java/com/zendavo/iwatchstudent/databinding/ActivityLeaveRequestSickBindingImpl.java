/*
 * Walks an inflated activity_leave_request_sick tree once, collecting the views whose ids appear
 * in sViewsWithIds into a 49-slot array, then hands each slot to the parent constructor as a typed
 * view. It binds no variables or expressions, so the rebinding cycle reduces to one dirty flag.
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. Every read and write of that flag happens under the instance lock.
 */
package com.zendavo.iwatchstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivityLeaveRequestSickBindingImpl extends ActivityLeaveRequestSickBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * ConstraintLayout, so the ids take 1 to 48. Adding a view needs a new unique slot here, a
     * larger count at mapBindings and a matching cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sickTitle1, 1);
        sViewsWithIds.put(R.id.cardBack, 2);
        sViewsWithIds.put(R.id.cardTitle, 3);
        sViewsWithIds.put(R.id.sickTitle, 4);
        sViewsWithIds.put(R.id.tableTitle, 5);
        sViewsWithIds.put(R.id.requestTitleSelect, 6);
        sViewsWithIds.put(R.id.sickRight, 7);
        sViewsWithIds.put(R.id.requestPeople, 8);
        sViewsWithIds.put(R.id.requestIcon, 9);
        sViewsWithIds.put(R.id.requestName, 10);
        sViewsWithIds.put(R.id.sickRecycleChildRe, 11);
        sViewsWithIds.put(R.id.requestRecyclerChild, 12);
        sViewsWithIds.put(R.id.healthTemperRight, 13);
        sViewsWithIds.put(R.id.unit, 14);
        sViewsWithIds.put(R.id.healthTempRecycle, 15);
        sViewsWithIds.put(R.id.reportClear, 16);
        sViewsWithIds.put(R.id.sickRecycler, 17);
        sViewsWithIds.put(R.id.sickOtherMark, 18);
        sViewsWithIds.put(R.id.nowHealthCheck, 19);
        sViewsWithIds.put(R.id.healthMarkEditReport, 20);
        sViewsWithIds.put(R.id.sickMarkReport, 21);
        sViewsWithIds.put(R.id.sickMarkEditReport, 22);
        sViewsWithIds.put(R.id.sickReport, 23);
        sViewsWithIds.put(R.id.sickIconLast, 24);
        sViewsWithIds.put(R.id.sickIconLastEx, 25);
        sViewsWithIds.put(R.id.sickLine, 26);
        sViewsWithIds.put(R.id.sickRe, 27);
        sViewsWithIds.put(R.id.sickRecyclerReport, 28);
        sViewsWithIds.put(R.id.sickOtherMarkTwo, 29);
        sViewsWithIds.put(R.id.sickMark, 30);
        sViewsWithIds.put(R.id.sickMarkEdit, 31);
        sViewsWithIds.put(R.id.sickHosName, 32);
        sViewsWithIds.put(R.id.healthHosAdress, 33);
        sViewsWithIds.put(R.id.healthHosPhone, 34);
        sViewsWithIds.put(R.id.healthFatherName, 35);
        sViewsWithIds.put(R.id.sickTimeTitle, 36);
        sViewsWithIds.put(R.id.time, 37);
        sViewsWithIds.put(R.id.sickTime, 38);
        sViewsWithIds.put(R.id.time1, 39);
        sViewsWithIds.put(R.id.sickBackTime, 40);
        sViewsWithIds.put(R.id.timeTitle, 41);
        sViewsWithIds.put(R.id.time2, 42);
        sViewsWithIds.put(R.id.amAndPmTop, 43);
        sViewsWithIds.put(R.id.sickRequestTime, 44);
        sViewsWithIds.put(R.id.time5, 45);
        sViewsWithIds.put(R.id.amAndPmBottom, 46);
        sViewsWithIds.put(R.id.sickBackTime2, 47);
        sViewsWithIds.put(R.id.replyRecycler, 48);
    }
    /**
     * The root layout; it has no id entry, so it is reached only through slot 0 and is not exposed
     * as a field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLeaveRequestSickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the 48 id slots plus slot 0 for the root. A count lower than the highest slot plus
        // one would leave too small an array for the slots put in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument reads the slot its id was given in the map, in the parent's field order. For
     * example, the first parameter, amAndPmBottom, has its id put at 46 and so comes from
     * bindings[46]. A cast to the wrong type throws ClassCastException when the binding is built.
     */
    private ActivityLeaveRequestSickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root view so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which another thread may set while a pass reads it.
        synchronized(this) {
                // 0x1 is the only flag used, since there is no variable to track on its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; it runs on a later frame or when
        // executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, which covers both the initial all-ones value and 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and the call reports true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observed fields, so no change notice reaches here and none
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag in one locked step, so an invalidateAll that lands after this
        // block leaves the flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
