/*
 * Exposes the views of the item_my_qa layout as typed fields. These are two ImageViews, a
 * LinearLayout section and eight TextViews, including phone, time, type, question content,
 * description and check. The static table numbers each view id, and mapBindings fills an
 * eleven-slot array that the constructor casts into fields. Access is through the inflate and bind
 * factories, and bind requires the root tag of this layout. No variables are bound, so a rebind
 * only resets the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hc.shop.R;

public class ItemMyQaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivHead;
    public final ImageView ivPic;
    public final LinearLayout llWare;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll sets it to 1, and
     * executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1;
    public final TextView tvCheck;
    public final TextView tvDesc;
    public final TextView tvPhone;
    public final TextView tvQuestionContent;
    public final TextView tvRmb;
    public final TextView tvTime;
    public final TextView tvType;

    public ItemMyQaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: root at 0, then ten table entries. For example, R.id.tv_check is put at
        // 10, so tvCheck is read from bindings[10], and ivHead from slot 1. The casts must track
        // the table if it changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivHead = (ImageView) bindings[1];
        this.ivPic = (ImageView) bindings[7];
        this.llWare = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the root carried when bind accepted it.
        this.mboundView0.setTag(null);
        this.tvCheck = (TextView) bindings[10];
        this.tvDesc = (TextView) bindings[8];
        this.tvPhone = (TextView) bindings[2];
        this.tvQuestionContent = (TextView) bindings[5];
        this.tvRmb = (TextView) bindings[9];
        this.tvTime = (TextView) bindings[3];
        this.tvType = (TextView) bindings[4];
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_question_content, 5);
        sViewsWithIds.put(R.id.ll_ware, 6);
        sViewsWithIds.put(R.id.iv_pic, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_rmb, 9);
        sViewsWithIds.put(R.id.tv_check, 10);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under the object's lock, shared with the flag reads in hasPendingBindings
            // and executeBindings.
            mDirtyFlags = 1;
        }
        // Requested only after the flag is set, so the coming pass sees pending work.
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
        // Nothing is kept; the method answers true for any id and value.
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
            // Taking and zeroing the flag in one locked block means a simultaneous invalidateAll
            // is either handled here or remains pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyQaBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_qa, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent without attachment, so the root gets no parent layout params, then
        // checks the tag via bind.
        return bind(inflater.inflate(R.layout.item_my_qa, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyQaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout passes. Any other tag, null included, ends in the
        // exception that prints it.
        if ("layout/item_my_qa_0".equals(view.getTag())) {
            return new ItemMyQaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
