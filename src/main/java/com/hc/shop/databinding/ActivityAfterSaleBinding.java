/*
 * Gives typed access to the views of the activity_after_sale layout: a search EditText, a search
 * TextView, a TabLayout and a ViewPager under a LinearLayout root. The static table gives each
 * view id a slot, and mapBindings fills a slot array in that order. The constructor casts each
 * slot to its field, and the bind factories reach the constructor only after checking the root's
 * layout tag. No variables are bound, so the dirty flag only records that a rebind was requested,
 * and executeBindings just clears it.
 */
package com.hc.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hc.shop.R;

public class ActivityAfterSaleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etSearchSale;
    public final TabLayout tabs;
    public final TextView tvSearch;
    public final ViewPager viewPage;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll call then sets it to 1,
     * and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAfterSaleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 is the root LinearLayout and 1 to 4 follow the table in the static
        // block. For example, R.id.et_search_sale is put at 1, so etSearchSale is cast from
        // bindings[1]. Changing the table means changing these indexes together.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearchSale = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked for, so the root no longer carries the layout
        // marker.
        this.mboundView0.setTag(null);
        this.tabs = (TabLayout) bindings[3];
        this.tvSearch = (TextView) bindings[2];
        this.viewPage = (ViewPager) bindings[4];
        // Records this binding on the root view, so the binding can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_sale, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_page, 4);
    }

    public void invalidateAll() {
        // The flag is written under this object's lock, the same lock executeBindings holds while
        // it reads and clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so the pass that follows finds pending
        // work.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAfterSaleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_after_sale, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then routes the new view through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.activity_after_sale, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAfterSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAfterSaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, fails this test; the exception message then prints the
        // tag, for example "null".
        if ("layout/activity_after_sale_0".equals(view.getTag())) {
            return new ActivityAfterSaleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
