/*
 * Gives callers typed access to R.layout.recycleview_layout, whose root is a MultiStateView and
 * which also holds a SwipeRefreshLayout and a RecyclerView. The inflate and bind overloads all
 * reach the constructor, which maps the views into three slots and keeps them as final fields.
 * Nothing is bound to them, so the dirty flag only signals a pending rebind, and executeBindings
 * just clears it.
 */
package com.hc.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

/**
 * Exposes the state view (the root), refresh layout and list of R.layout.recycleview_layout; no
 * variables are bound.
 */
public class RecycleviewLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slot for each non-root id: swipe_refresh 1, recyclerView 2. The root takes slot 0
     * without an entry.
     */
    private static final SparseIntArray sViewsWithIds;
    public final MultiStateView multiStateView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public RecycleviewLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three slots are root at 0, refresh layout at 1 and list at 2. The count must cover
        // every slot listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.multiStateView = (MultiStateView) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.multiStateView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag that stands for all bindings, then requests a rebind, which
            // binds nothing here.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the flag under the lock shared with invalidateAll, so an
            // invalidation racing this call still leaves the flag set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Relies on the layout resource carrying this layout's tag, since the returned binding is
        // cast straight to this type.
        return (RecycleviewLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.recycleview_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout params are not applied, and then binds
        // through the tag check.
        return bind(inflater.inflate(R.layout.recycleview_layout, null, false), bindingComponent);
    }

    @NonNull
    public static RecycleviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecycleviewLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted. Any other tag, or a missing one,
        // throws a RuntimeException that shows the tag found.
        if ("layout/recycleview_layout_0".equals(view.getTag())) {
            return new RecycleviewLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
