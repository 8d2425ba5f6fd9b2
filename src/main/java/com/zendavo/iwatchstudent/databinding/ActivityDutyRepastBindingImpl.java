/*
 * Concrete binding for activity_duty_repast that wires one click listener and copies four fields
 * of the current SimpleDate into views. Setting handler or vo ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings takes the flags under the lock and uses masks to decide
 * which views to touch. A click goes through callback.OnClickListener back into this class, which
 * forwards it to whatever handler is set at that moment.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.repast.ImageDataBindingAdapter;
import com.zendavo.iwatchstudent.ui.repast.RepastActivity;
import com.zendavo.kmcalendarview.SimpleDate;

/**
 * The duty calendar: btnAdd goes to handler.onClick, and the chosen day (vo) fills the morning and
 * afternoon sign-in row (tags binding_5 to binding_8); a null vo clears it.
 */
public class ActivityDutyRepastBindingImpl extends ActivityDutyRepastBinding implements com.zendavo.iwatchstudent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBack, 1);
        sViewsWithIds.put(R.id.repastList, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        // btnAdd's view is slot 4. The four views in slots 5 to 8 have no entry here.
        sViewsWithIds.put(R.id.btnAdd, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDutyRepastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDutyRepastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the three ids with public fields go to the base class; the other slots are kept in
        // private fields.
        super(bindingComponent, root, 0
            , (com.zendavo.kmcalendarview.DutyCalendarView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike slots 0 and 5 to 8, slot 4 does not have its tag cleared.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zendavo.iwatchstudent.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, the only one that installs mCallback1 on slot 4. The listener is
        // therefore attached on the first pass and again after any later invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also passes the 0x6 mask (0x4 & 0x6 = 0x4), so a full refresh redraws the
                // row as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 7 are the ones the setters below report through notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (2 == variableId) {
            setHandler((RepastActivity) variable);
        }
        else if (7 == variableId) {
            setVo((SimpleDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable RepastActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0x1 matches neither mask (0x1 & 0x4 and 0x1 & 0x6 are both 0), so setting a
            // handler redraws nothing. The click callback reads mHandler at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable SimpleDate Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2, so a new vo redraws the four row views without reinstalling the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVo once, so all four views show the same object even if setVo runs during the
        // pass. That setVo call sets its own bit again after the clear, so the next pass picks it
        // up.
        SimpleDate vo = mVo;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageDataBindingAdapter.setImageLevel(this.mboundView5, vo != null ? vo.amLabel : 0);
            this.mboundView6.setText(vo != null ? vo.amTime : null);
            ImageDataBindingAdapter.setImageLevel(this.mboundView7, vo != null ? vo.pmLabel : 0);
            this.mboundView8.setText(vo != null ? vo.pmTime : null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call use the same reference; with no handler
        // the click is dropped. sourceId is not checked because mCallback1 is the only callback.
        RepastActivity handler = mHandler;
        if (handler != null) {
            handler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): vo
        flag 2 (0x4L): null
    flag mapping end*/
}
