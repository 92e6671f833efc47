/*
 * Wraps the activity_scan_result layout: a LinearLayout root holding one FrameLayout, exposed as
 * flWeb. mapBindings fills a two-slot array from the static id table, and the constructor casts
 * those slots to fields. Access is through the inflate and bind factories, and bind accepts only a
 * root tagged for this layout. No variables are bound, so executeBindings only clears the dirty
 * flag that invalidateAll sets.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hc.shop.R;

public class ActivityScanResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout flWeb;
    private final LinearLayout mboundView0;
    /**
     * -1 at construction; the constructor's invalidateAll sets it to 1, and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0, and flWeb at 1 from the single entry in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.flWeb = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind matched, leaving the root untagged.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_web, 1);
    }

    public void invalidateAll() {
        // The flag is changed under this object's lock, which executeBindings also holds while it
        // clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is set, so the rebind pass finds the flag nonzero.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field id, so no change is reported from any observed field.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The read and the reset happen together under the lock, so a concurrent invalidateAll is
        // either covered by this pass or left pending for the next one.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScanResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the view with no parent and unattached, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_scan_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScanResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including one with a null tag, ends in the RuntimeException
        // below.
        if ("layout/activity_scan_result_0".equals(view.getTag())) {
            return new ActivityScanResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
