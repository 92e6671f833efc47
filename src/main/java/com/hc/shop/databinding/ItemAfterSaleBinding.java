/*
 * Gives typed access to the item_after_sale layout: a LinearLayout root holding five TextViews for
 * state, type, time, id and refund progress detail. A static id-to-slot table is handed to
 * mapBindings, and the constructor casts the resulting slots to fields. The bind factories accept
 * a view only if its tag names this layout. No variables are bound, so executeBindings only clears
 * the dirty flag set by invalidateAll.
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

public class ItemAfterSaleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * -1 means every bit is set. The constructor's invalidateAll then sets it to 1, and
     * executeBindings later clears it to 0.
     */
    private long mDirtyFlags = -1;
    public final TextView tvId;
    public final TextView tvRefundProgressDetail;
    public final TextView tvState;
    public final TextView tvTime;
    public final TextView tvType;

    public ItemAfterSaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root at 0 plus the five table entries. For example, R.id.tv_state is put at
        // 1, so tvState is cast from bindings[1], while tvRefundProgressDetail comes from 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag bind checked, so the root is no longer marked with it.
        this.mboundView0.setTag(null);
        this.tvId = (TextView) bindings[4];
        this.tvRefundProgressDetail = (TextView) bindings[5];
        this.tvState = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[3];
        this.tvType = (TextView) bindings[2];
        // Binds this object to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.tv_refund_progress_detail, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so the scheduled pass sees pending work.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen under one lock, so an invalidateAll running alongside is
            // either absorbed by this pass or stays pending.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag on to DataBindingUtil together with its default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAfterSaleBinding) DataBindingUtil.inflate(inflater, R.layout.item_after_sale, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then validated by bind's tag check.
        return bind(inflater.inflate(R.layout.item_after_sale, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAfterSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAfterSaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails here and leads to the RuntimeException naming that tag.
        if ("layout/item_after_sale_0".equals(view.getTag())) {
            return new ItemAfterSaleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
