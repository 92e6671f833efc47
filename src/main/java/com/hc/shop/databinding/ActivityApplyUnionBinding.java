/*
 * Exposes the views of the activity_apply_union layout as typed fields. These are two LinearLayout
 * sections, each with a state TextView, four EditTexts for name, phone, email and range, and two
 * further TextViews. A static id-to-slot table drives mapBindings, and the constructor casts each
 * filled slot to its field. The bind factories build the object only after checking the root
 * view's layout tag; the four-argument inflate leaves that step to DataBindingUtil. No variables
 * are bound, so a rebind pass only resets the dirty flag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hc.shop.R;

public class ActivityApplyUnionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView applyJiameng;
    public final TextView applyLianmeng;
    public final EditText etEmail;
    public final EditText etName;
    public final EditText etPhone;
    public final EditText etRange;
    public final LinearLayout llAlliance;
    public final LinearLayout llUnion;
    private final LinearLayout mboundView0;
    public final TextView tvAllianceState;
    public final TextView tvUnionState;
    /**
     * Begins at -1 (all bits set). The invalidateAll call at the end of the constructor replaces
     * it with 1, and hasPendingBindings reports true until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyUnionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 11 is the root at slot 0 plus the ten ids in the static table. For example,
        // R.id.et_email is put at 7, so etEmail comes from bindings[7]. An id added to the table
        // needs a matching slot count and cast here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.applyJiameng = (TextView) bindings[9];
        this.applyLianmeng = (TextView) bindings[10];
        this.etEmail = (EditText) bindings[7];
        this.etName = (EditText) bindings[5];
        this.etPhone = (EditText) bindings[6];
        this.etRange = (EditText) bindings[8];
        this.llAlliance = (LinearLayout) bindings[1];
        this.llUnion = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that bind has matched it.
        this.mboundView0.setTag(null);
        this.tvAllianceState = (TextView) bindings[2];
        this.tvUnionState = (TextView) bindings[4];
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_alliance, 1);
        sViewsWithIds.put(R.id.tv_alliance_state, 2);
        sViewsWithIds.put(R.id.ll_union, 3);
        sViewsWithIds.put(R.id.tv_union_state, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.et_range, 8);
        sViewsWithIds.put(R.id.apply_jiameng, 9);
        sViewsWithIds.put(R.id.apply_lianmeng, 10);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind ensures the scheduled executeBindings sees
            // work to do.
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
        // Nothing is stored; true is returned for any id and value.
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
            // Reading and zeroing in one locked block matters if invalidateAll runs at the same
            // time. If it lands before the read, this pass covers it; if it lands after the reset,
            // it stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityApplyUnionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyUnionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityApplyUnionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_union, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplyUnionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyUnionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attach false, so no parent layout params are applied. The
        // result then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_apply_union, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplyUnionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyUnionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. An untagged view has a null tag, which
        // fails this test and reaches the exception.
        if ("layout/activity_apply_union_0".equals(view.getTag())) {
            return new ActivityApplyUnionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
