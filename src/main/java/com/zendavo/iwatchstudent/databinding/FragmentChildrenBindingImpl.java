/*
 * Builds the concrete binding for fragment_children. A static table maps each view id to a slot,
 * and mapBindings uses it to fill a 15-entry array from the views under the root. The constructor
 * then casts those entries into the base-class fields. The class holds no variables or observed
 * fields, so the dirty flag only records whether a rebind is pending, and executeBindings clears
 * it without writing to any view. Every read and write of the flag happens under the instance
 * lock.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendavo.iwatchstudent.R;

public class FragmentChildrenBindingImpl extends FragmentChildrenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, so ids start at 1. For example, R.id.childCallPhone goes
    // to slot 4, and bindings[4] becomes the childCallPhone field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.childLine, 1);
    sViewsWithIds.put(R.id.childName, 2);
    sViewsWithIds.put(R.id.childLocation, 3);
    sViewsWithIds.put(R.id.childCallPhone, 4);
    sViewsWithIds.put(R.id.childMedalRe, 5);
    sViewsWithIds.put(R.id.childMedalLeft, 6);
    sViewsWithIds.put(R.id.childMedalIconll, 7);
    sViewsWithIds.put(R.id.hNum, 8);
    sViewsWithIds.put(R.id.jNum, 9);
    sViewsWithIds.put(R.id.cupNum, 10);
    sViewsWithIds.put(R.id.childMedalMore, 11);
    sViewsWithIds.put(R.id.testFrame, 12);
    sViewsWithIds.put(R.id.childViewpager, 13);
    sViewsWithIds.put(R.id.childRecycler, 14);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentChildrenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the 14 mapped ids plus slot 0 for the root. A smaller count would leave no slot 14 for
    // childRecycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentChildrenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields. Arguments follow the base constructor's parameter
    // order, not slot order, so bindings[4] comes first because childCallPhone is the first view
    // parameter.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[14]
        , (ViewPager) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (FrameLayout) bindings[12]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root's plain tag once mapping is done. setRootTag then records this binding on
    // the root, so DataBindingUtil.getBinding on that view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  /**
   * Stores nothing and returns true for every variable id, since the class has no variable fields.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags in one locked step, so hasPendingBindings turns false until the
    // next invalidateAll sets bit 0 again.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
