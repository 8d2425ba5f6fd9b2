/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * registry serves. It finds the views of a tagged layout (mapBindings), binds included layouts,
 * and runs a binding's executeBindings once it has pending changes.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();
    private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * The component and localFieldCount are ignored here; the real constructor keeps the component
     * and makes one observer slot per local field.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Does nothing here, whereas the real class, a BaseObservable, notifies its registered
     * property-change callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Here the binding is kept in a weak map instead of the view tag the real class uses;
     * mapBindings reads the map to skip views that another binding already owns.
     */
    protected void setRootTag(View view) {
        BOUND_ROOTS.put(view, this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts the rebind even when a lifecycle owner is set; the real class waits while that
        // owner is below STARTED and, on newer Android, schedules through Choreographer.
        UI_THREAD_HANDLER.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills one slot per bound view: the root by its "layout/<name>_N" tag, others by their
     * "binding_N" tag or by their id in viewsWithIds; included layouts get their own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && BOUND_ROOTS.containsKey(view)) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : index;
        }
        if (!isBound && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (indexInIncludes < 0 || !bindInclude(bindingComponent, child, bindings,
                    includes, indexInIncludes)) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
            Object[] bindings, IncludedLayouts includes, int parentIndex) {
        String[] layouts = includes.layouts[parentIndex];
        Object childTag = child.getTag();
        if (layouts == null || !(childTag instanceof String)) {
            return false;
        }
        String tag = (String) childTag;
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) {
            return false;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int k = 0; k < layouts.length; k++) {
            if (layouts[k].equals(name)) {
                int index = includes.indexes[parentIndex][k];
                if (bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                            includes.layoutIds[parentIndex][k]);
                }
                return true;
            }
        }
        return false;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
