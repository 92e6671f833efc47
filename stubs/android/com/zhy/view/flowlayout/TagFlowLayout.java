// Stands in for hongyang FlowLayout (com.zhy.view.flowlayout): a FlowLayout of tags from a TagAdapter; a tap selects or unselects a tag (shown as the view's selected state) within the maximum count and reports the selected positions.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private OnSelectListener mOnSelectListener;
    private final Set<Integer> mSelectedView = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.mOnDataChangedListener = this::changeAdapter;
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        TagAdapter adapter = mTagAdapter;
        removeAllViews();
        mSelectedView.clear();
        for (int i = 0; i < adapter.mTagDatas.size(); i++) {
            View tag = adapter.getView(this, i, adapter.mTagDatas.get(i));
            int position = i;
            // Selection is the tag view's selected state, so its drawables need state_selected;
            // the library wraps each tag in a checkable TagView and shows selection as the checked
            // state.
            tag.setSelected(adapter.mCheckedPosList.contains(i));
            if (tag.isSelected()) mSelectedView.add(i);
            tag.setOnClickListener(v -> onTagClick(v, position));
            addView(tag);
        }
    }

    private void onTagClick(View tag, int position) {
        if (tag.isSelected()) {
            tag.setSelected(false);
            mSelectedView.remove(position);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            getChildAt(mSelectedView.iterator().next()).setSelected(false);
            mSelectedView.clear();
            tag.setSelected(true);
            mSelectedView.add(position);
        } else if (mSelectedMax <= 0 || mSelectedView.size() < mSelectedMax) {
            tag.setSelected(true);
            mSelectedView.add(position);
        } else {
            return;
        }
        if (mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
    }
}
