/*
 * Shows one row per filter category, each with a TagFlowLayout of its value names, and remembers
 * the tags the user picks. groupIndexOf and childIndexOf turn a flat row position into a group and
 * a place within that group by walking the nested category lists set through setScreenConditions.
 * Selections go into selectedMaps, one map per row keyed by group index, which getSelectedMaps
 * returns to the caller. setScreenConditions must be called before any row binds, because
 * groupIndexOf iterates those categories.
 */
package com.hc.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.model.ScreenConditionByHotCategoryModel2;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HotCategoryFilterAdapter extends com.zhy.base.adapter.abslistview.CommonAdapter<ScreenConditionByHotCategoryModel2.CategoryListBean> {
    /**
     * The child lists here, counted in order, decide how a flat row position splits into a group
     * and a child.
     */
    private List<ScreenConditionByHotCategoryModel2> categories;
    /**
     * The constructor adds one entry per initial row, so its size matches the data passed in at
     * construction.
     */
    private List<Map<Integer, Set<Integer>>> selectedMaps = new ArrayList<>();

    public HotCategoryFilterAdapter(Context context, List<ScreenConditionByHotCategoryModel2.CategoryListBean> datas) {
        super(context, R.layout.item_choose_after_hot_category, datas);
        for (int i = 0; i < datas.size(); i++) {
            selectedMaps.add(new HashMap<Integer, Set<Integer>>());
        }
    }

    public void setScreenConditions(List<ScreenConditionByHotCategoryModel2> categories) {
        this.categories = categories;
    }


    @Override
    public void convert(ViewHolder helper, ScreenConditionByHotCategoryModel2.CategoryListBean item) {
        // Fetched once per bind; the selection listener below writes into this same map.
        final Map<Integer, Set<Integer>> selectedMap = selectedMaps.get(helper.getItemPosition());

        TextView select_title = helper.getView(R.id.tv_select_title);
        TagFlowLayout flowLayout = helper.getView(R.id.id_flowlayout);
        List<String> strings = new ArrayList<>();

        select_title.setText(item.getCategoryName());


        // "radio" limits the layout to one selected tag. Any other choose type, including null,
        // passes -1.
        if ("radio".equals(item.getChooseType())) {
            flowLayout.setMaxSelectCount(1);
        } else {
            flowLayout.setMaxSelectCount(-1);
        }


        if (item.getValueList() != null) {
            for (int i = 0; i < item.getValueList().size(); i++) {
                strings.add(item.getValueList().get(i).getName());
            }
        }

        TagAdapter<String> adapter = new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView mTv = (TextView) HotCategoryFilterAdapter.this.mInflater.inflate(R.layout.item_flaglayout_tv, parent, false);
                mTv.setText(s);
                return mTv;
            }
        };
        flowLayout.setAdapter(adapter);

        // Restores earlier picks for this row from its map, looked up by the row's group index.
        adapter.setSelectedList(selectedMap.get(groupIndexOf(helper.getItemPosition())));

        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Stores the whole position set the layout reports, replacing any earlier set for
                // that group.
                selectedMap.put(groupIndexOf(helper.getItemPosition()), selectPosSet);
            }
        });

    }

    public List<Map<Integer, Set<Integer>>> getSelectedMaps() {
        return selectedMaps;
    }

    /**
     * Counts children across groups until the running total reaches index, then returns the
     * current group. Example: with groups of 2 and 3 children, index 2 passes both children of
     * group 0 and stops on the first child of group 1, returning 1. An index past the last child
     * falls through and returns 0.
     */
    private int groupIndexOf(int index) {
        int totalSum = 0;
        int groupNum = 0;
        Iterator<ScreenConditionByHotCategoryModel2> iterator = categories.iterator();
        while (iterator.hasNext()) {
            ScreenConditionByHotCategoryModel2 category = iterator.next();
            List<ScreenConditionByHotCategoryModel2.CategoryListBean> categoryList = category.getCategoryList();
            for (ScreenConditionByHotCategoryModel2.CategoryListBean categoryListBean : categoryList) {
                if (totalSum >= index) {
                    return groupNum;
                }
                totalSum++;
            }
            groupNum++;
        }

        return 0;
    }

    /**
     * Uses the same walk as groupIndexOf, but childNum restarts at each group, so it returns the
     * place inside the group. Example: with groups of 2 and 3, index 3 returns 1, the second child
     * of group 1. An index past the end returns 0.
     */
    public int childIndexOf(int index) {
        int totalSum = 0;
        int childNum = 0;
        Iterator<ScreenConditionByHotCategoryModel2> iterator = categories.iterator();
        while (iterator.hasNext()) {
            childNum = 0;
            ScreenConditionByHotCategoryModel2 category = iterator.next();
            List<ScreenConditionByHotCategoryModel2.CategoryListBean> categoryList = category.getCategoryList();
            for (ScreenConditionByHotCategoryModel2.CategoryListBean categoryListBean : categoryList) {

                if (totalSum >= index) {
                    return childNum;
                }
                totalSum++;
                childNum++;
            }
        }

        return 0;
    }
}
