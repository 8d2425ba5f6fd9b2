/*
 * Concrete binding for activity_health_report. It gives each view id in that layout a slot number,
 * lets the base class walk the tree to fill a 49-entry array, and hands the array entries to the
 * abstract parent's constructor. The binding has no variables or expressions, so the rebind cycle
 * only moves a dirty flag. invalidateAll sets a bit and schedules a rebind, executeBindings takes
 * and clears the bits under the same lock, and hasPendingBindings reports whether any bit is still
 * set.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivityHealthReportBindingImpl extends ActivityHealthReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other layouts are included through this binding.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 through 48. For example, R.id.healthTitle1 goes to slot 1 and
        // R.id.replyRecycler to slot 48.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.healthTitle1, 1);
        sViewsWithIds.put(R.id.healthBack, 2);
        sViewsWithIds.put(R.id.cardTitle, 3);
        sViewsWithIds.put(R.id.healthTitle, 4);
        sViewsWithIds.put(R.id.tableTitle, 5);
        sViewsWithIds.put(R.id.requestTitleSelect, 6);
        sViewsWithIds.put(R.id.healthRecord, 7);
        sViewsWithIds.put(R.id.healthRight, 8);
        sViewsWithIds.put(R.id.healthPeople, 9);
        sViewsWithIds.put(R.id.healthIcon, 10);
        sViewsWithIds.put(R.id.reportName, 11);
        sViewsWithIds.put(R.id.healthRecycleChildRe, 12);
        sViewsWithIds.put(R.id.healthRecycleChild, 13);
        sViewsWithIds.put(R.id.healthTemperRight, 14);
        sViewsWithIds.put(R.id.unit, 15);
        sViewsWithIds.put(R.id.healthTempRecycle, 16);
        sViewsWithIds.put(R.id.reportClear, 17);
        sViewsWithIds.put(R.id.healthRecycle, 18);
        sViewsWithIds.put(R.id.healthOtherSick, 19);
        sViewsWithIds.put(R.id.nowHealthCheck, 20);
        sViewsWithIds.put(R.id.healthMarkReport, 21);
        sViewsWithIds.put(R.id.healthMarkEditReport, 22);
        sViewsWithIds.put(R.id.healthReport, 23);
        sViewsWithIds.put(R.id.healthIconLast, 24);
        sViewsWithIds.put(R.id.healthIconLastEx, 25);
        sViewsWithIds.put(R.id.healthLine, 26);
        sViewsWithIds.put(R.id.healthRe, 27);
        sViewsWithIds.put(R.id.healthSickRecycler, 28);
        sViewsWithIds.put(R.id.healthOtherMarkTwo, 29);
        sViewsWithIds.put(R.id.healthMark, 30);
        sViewsWithIds.put(R.id.healthMarkEdit, 31);
        sViewsWithIds.put(R.id.healthHosName, 32);
        sViewsWithIds.put(R.id.healthHosAdress, 33);
        sViewsWithIds.put(R.id.healthHosPhone, 34);
        sViewsWithIds.put(R.id.healthFatherName, 35);
        sViewsWithIds.put(R.id.healthTimeTitle, 36);
        sViewsWithIds.put(R.id.time, 37);
        sViewsWithIds.put(R.id.healthTime, 38);
        sViewsWithIds.put(R.id.time1, 39);
        sViewsWithIds.put(R.id.healthBackTime, 40);
        sViewsWithIds.put(R.id.timeTitle, 41);
        sViewsWithIds.put(R.id.time2, 42);
        sViewsWithIds.put(R.id.amAndPmTop, 43);
        sViewsWithIds.put(R.id.healthRequestTime, 44);
        sViewsWithIds.put(R.id.time5, 45);
        sViewsWithIds.put(R.id.amAndPmBottom, 46);
        sViewsWithIds.put(R.id.healthBackTime2, 47);
        sViewsWithIds.put(R.id.replyRecycler, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHealthReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 49 entries, one more than the highest slot,
        // so index 48 fits. The array is then passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityHealthReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. The arguments follow the parent's parameter order, not
        // slot order: amAndPmBottom comes from slot 46 and amAndPmTop from slot 43. Each cast
        // throws ClassCastException if the view at that id has a different type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.CheckBox) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root ConstraintLayout; the id map has no entry for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // By this point the field initializer has set all 64 dirty bits; this call drops them to
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. After construction the value is 0x1, so
            // this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding has no variables, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observable fields there is no change to report, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags as one step under the lock, so a concurrent invalidateAll is
        // not lost. With no expressions, there is nothing to apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
