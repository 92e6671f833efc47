/*
 * Exposes the views of the activity_web layout as typed fields: a ProgressBar and a WebView, a
 * LinearLayout, and three FrameLayout groups for collection, comment and share, each with its own
 * text view. The static table numbers each id, and mapBindings fills a ten-slot array in that
 * order. The constructor casts each slot into its field, and the bind factories create the object
 * only after the layout tag matches. No variables are bound, so each rebind pass just clears the
 * dirty flag.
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
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hc.shop.R;

public class ActivityWebBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CheckedTextView ctvCollection;
    public final FrameLayout flCollection;
    public final FrameLayout flComment;
    public final FrameLayout flShare;
    public final ProgressBar kmProgressBar;
    public final WebView kmWebView;
    public final LinearLayout llContent;
    private final LinearLayout mboundView0;
    public final TextView tvComment;
    public final TextView tvShare;
    /**
     * Initialized to -1 (all bits set). The constructor's invalidateAll call lowers it to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: root at 0, then the nine table entries. For example, R.id.ll is put at 3, so
        // llContent is cast from bindings[3], and R.id.ctv_collection at 5 becomes ctvCollection.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ctvCollection = (CheckedTextView) bindings[5];
        this.flCollection = (FrameLayout) bindings[4];
        this.flComment = (FrameLayout) bindings[6];
        this.flShare = (FrameLayout) bindings[8];
        this.kmProgressBar = (ProgressBar) bindings[1];
        this.kmWebView = (WebView) bindings[2];
        this.llContent = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker from the root once bind has accepted it.
        this.mboundView0.setTag(null);
        this.tvComment = (TextView) bindings[7];
        this.tvShare = (TextView) bindings[9];
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.km_progressBar, 1);
        sViewsWithIds.put(R.id.km_webView, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.fl_collection, 4);
        sViewsWithIds.put(R.id.ctv_collection, 5);
        sViewsWithIds.put(R.id.fl_comment, 6);
        sViewsWithIds.put(R.id.tv_comment, 7);
        sViewsWithIds.put(R.id.fl_share, 8);
        sViewsWithIds.put(R.id.tv_share, 9);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Writes the flag under the object's lock, which is shared with hasPendingBindings and
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        // Scheduled after the flag is set, so the pending pass sees nonzero flags.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts any id and value without storing anything, and returns true.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field id, so no observed field causes a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing in one locked step keeps a concurrent invalidateAll from being
            // lost: it is either covered now or left set.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent with no attachment, so parent layout params are not applied, and then
        // checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout exactly. A view with a null or different tag reaches the
        // exception, which prints that tag.
        if ("layout/activity_web_0".equals(view.getTag())) {
            return new ActivityWebBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
