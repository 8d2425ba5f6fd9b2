/*
 * Binds the school web layout, which has a root LinearLayout, an included card layout with its own
 * binding, a WebView and a ProgressBar. The static tables tell mapBindings to put the include in
 * slot 1 and the two views in slots 2 and 3. Each lifecycle step is forwarded to the included
 * binding: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. The one
 * observed field, local field 0, is the include. A change there sets flag bit 0x1, while bit 0x2
 * marks a full invalidation.
 */
package com.zendavo.iwatchstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

public class ActivitySchoolWebBindingImpl extends ActivitySchoolWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the bindings array size. setIncludes(0, ...) says the include named
        // layout_cardview sits under the view in slot 0 and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_cardview"},
            new int[] {1},
            new int[] {R.layout.layout_cardview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySchoolWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 is the root, 1 the include binding, 2 the webView and 3 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed field, which onFieldChange treats as local field 0, the
        // include.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            , (com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier 0x1 set by the include is
                // dropped. The include is invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means both bindings run on the next pass.
        webViewInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is owed if either this binding or the include has dirty flags.
        if (webViewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include observing with the same lifecycle owner as this binding.
        webViewInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, so the object can be cast to its binding type.
                return onChangeWebViewInclude((com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebViewInclude(com.zendavo.iwatchstudent.databinding.LayoutCardviewBinding WebViewInclude, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, and returning true is what makes
            // ViewDataBinding schedule a rebind. Any other fieldId is ignored, and the method
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass rather than leaving them for a
        // separate pass of its own.
        executeBindingsOn(webViewInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
