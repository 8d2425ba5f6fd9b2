/*
 * Builds the concrete binding for fragment_drawer_child. A static id-to-slot table lets
 * mapBindings fill a 12-entry array from the views under the root, and the constructor casts those
 * entries into the base fields. The class has no variables or observed fields, so the dirty flag
 * only marks a pending rebind, and executeBindings clears it without touching any view. The flag
 * is always read and written under the instance lock.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public class FragmentDrawerChildBindingImpl extends FragmentDrawerChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root LinearLayout. For example, R.id.childCall goes to slot 10 and becomes
    // the childCall field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.childLL, 1);
    sViewsWithIds.put(R.id.childName, 2);
    sViewsWithIds.put(R.id.childClass, 3);
    sViewsWithIds.put(R.id.electric, 4);
    sViewsWithIds.put(R.id.childPower, 5);
    sViewsWithIds.put(R.id.childSupervise, 6);
    sViewsWithIds.put(R.id.childSetting, 7);
    sViewsWithIds.put(R.id.childRecycler, 8);
    sViewsWithIds.put(R.id.childSettingRecycler, 9);
    sViewsWithIds.put(R.id.childCall, 10);
    sViewsWithIds.put(R.id.childRecord, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentDrawerChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the 11 mapped ids plus the root's slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDrawerChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, which is why bindings[10] for childCall
    // comes first. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[10]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[11]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[6]
        , (ImageView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag after mapping. setRootTag then records this binding on the root
    // for DataBindingUtil.getBinding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. It replaces the all-ones starting value during construction.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and zeroes the flags in one locked step, so pending bindings are reported as none
    // until invalidateAll runs again.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
