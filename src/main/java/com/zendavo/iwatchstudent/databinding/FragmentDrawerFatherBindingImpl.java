/*
 * Builds the concrete binding for fragment_drawer_father, whose root is a RelativeLayout. A
 * five-entry id table lets mapBindings place each view in a 6-slot array, and the constructor
 * casts the slots into the base fields. With no variables or observed fields, the dirty flag only
 * signals a pending rebind, and executeBindings clears it without writing to any view.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public class FragmentDrawerFatherBindingImpl extends FragmentDrawerFatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root. For example, R.id.fatherName maps to slot 3 and becomes the
    // fatherName field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll, 1);
    sViewsWithIds.put(R.id.fatherSetup, 2);
    sViewsWithIds.put(R.id.fatherName, 3);
    sViewsWithIds.put(R.id.fatherPhone, 4);
    sViewsWithIds.put(R.id.fatherRecycler, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentDrawerFatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the five mapped ids plus the root's slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDrawerFatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base parameters, so bindings[3] for fatherName comes first. The 0 means no
    // observed fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's plain tag after mapping. setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0, replacing the all-ones starting value, and requests a rebind.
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
    // Returns true for any variable id without storing it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and zeroes the flags under the lock, so hasPendingBindings turns false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
