/*
 * Gives callers typed access to the views of R.layout.item_wares_evaluate. Every static inflate
 * and bind overload ends in the constructor, which maps the view tree into a six-slot array: slot
 * 0 is the root LinearLayout, and slots 1 to 5 are the views listed in sViewsWithIds. There are no
 * variables or observed fields, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.hc.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.manager.widget.StarBar;

/**
 * Exposes the star bar and text views of R.layout.item_wares_evaluate; no variables are bound.
 */
public class ItemWaresEvaluateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills: tv_mobile 1, tv_time 2,
     * starBar 3, tv_fraction 4, tv_comment 5. The root takes slot 0 and needs no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final StarBar starBar;
    public final TextView tvComment;
    public final TextView tvFraction;
    public final TextView tvMobile;
    public final TextView tvTime;
    /**
     * Starts at -1, all bits set, so a new binding reports pending work until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1;

    public ItemWaresEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 passed here must cover the root plus every slot in sViewsWithIds, so adding a view
        // with an id needs both a new map entry and a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping has used it; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.starBar = (StarBar) bindings[3];
        this.tvComment = (TextView) bindings[5];
        this.tvFraction = (TextView) bindings[4];
        this.tvMobile = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty and schedules a rebind. With nothing bound, that rebind only
        // resets the flag.
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.starBar, 3);
        sViewsWithIds.put(R.id.tv_fraction, 4);
        sViewsWithIds.put(R.id.tv_comment, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 1, stands for all bindings because this layout binds nothing
            // individually.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value, returns true, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flag under the same lock as invalidateAll, so a concurrent
            // invalidation either lands before the read or sets the flag again afterward. Nothing
            // is bound after that.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemWaresEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Whether the view is added to root depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWaresEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWaresEvaluateBinding) DataBindingUtil.inflate(inflater, R.layout.item_wares_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWaresEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWaresEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not applied, then binds the new
        // view through the tag check below.
        return bind(inflater.inflate(R.layout.item_wares_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWaresEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWaresEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Any other view, including one with no tag, causes
        // a RuntimeException whose message shows the tag that was found.
        if ("layout/item_wares_evaluate_0".equals(view.getTag())) {
            return new ItemWaresEvaluateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
