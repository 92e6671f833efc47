/*
 * Feeds an expandable list of categories whose subcategories are loaded separately. Group rows
 * come from the categories list, and child rows from a SparseArray keyed by group position.
 * addCategories appends groups and putSons stores or replaces one group's children; both
 * invalidate the list so it is redrawn. Until putSons has run for a position, that group reports
 * zero children and getSons returns null, so expanding it shows nothing.
 */
package com.hc.shop.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.AllCategoryModel;
import com.hc.shop.model.AllCategorySonModel;
import com.xs.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：全部分类的适配器
 */

public class AllCategoryAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    private List<AllCategoryModel> categories;
    /**
     * Keys are group positions. They stay valid because addCategories only appends and never
     * reorders.
     */
    private SparseArray<List<AllCategorySonModel>> sons;

    public AllCategoryAdapter(Activity activity) {
        this.activity = activity;
        categories = new ArrayList<>();
        sons = new SparseArray<>();
    }

    public void addCategories(List<AllCategoryModel> items) {
        categories.addAll(items);
        notifyDataSetInvalidated();
    }

    /**
     * A second call for the same position replaces the earlier list instead of merging with it.
     */
    public void putSons(int parentPosition, List<AllCategorySonModel> items) {
        sons.put(parentPosition, items);
        notifyDataSetInvalidated();
    }

    public List<AllCategoryModel> getCategories() {
        return categories;
    }

    public List<AllCategorySonModel> getSons(int parentPosition) {
        // Both branches yield the same value, so this returns the stored list, or null when none
        // was put.
        return sons.get(parentPosition) == null ? null : sons.get(parentPosition);
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int parentPosition) {
        // A missing entry counts as zero children, which lets a group render and expand before its
        // subcategories arrive.
        return sons.get(parentPosition) == null ? 0 : sons.get(parentPosition).size();
    }

    @Override
    public Object getGroup(int parentPosition) {
        return categories.get(parentPosition);
    }

    @Override
    public Object getChild(int parentPosition, int childPosition) {
        // There is no null guard here, so this must only be called for a position that putSons has
        // filled.
        return sons.get(parentPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int parentPosition) {
        return 0;
    }

    @Override
    public long getChildId(int parentPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int position, boolean b, View convertView, ViewGroup parent) {

        AllCategoryGroupHolder allCategoryGroupHolder = null;

        // A row is inflated only when nothing is offered for reuse, and its views are kept in a
        // holder on the tag for later binds.
        if (convertView == null) {
            allCategoryGroupHolder = new AllCategoryGroupHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.item_all_category_level, null);
            allCategoryGroupHolder.nameView = (TextView) convertView.findViewById(R.id.tv_car_name);
            allCategoryGroupHolder.logoView = (ImageView) convertView.findViewById(R.id.iv_pic);
            allCategoryGroupHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_arrow);

            convertView.setTag(allCategoryGroupHolder);
        } else {
            allCategoryGroupHolder = (AllCategoryGroupHolder) convertView.getTag();
        }

        // b is the expanded flag: up arrow when expanded, down arrow when collapsed.
        if (b){
            allCategoryGroupHolder.arrowView.setImageResource(R.mipmap.ic_arrow_top);
        }else
            allCategoryGroupHolder.arrowView.setImageResource(R.mipmap.ic_arrow_bottom);

        allCategoryGroupHolder.nameView.setText(categories.get(position).getName());
        ImageLoader.load(ShopUtils.toAbsoluteUrl(categories.get(position).getLogo()), allCategoryGroupHolder.logoView);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean b, View convertView, ViewGroup parent) {
        AllCategoryChildHolder allCategoryChildHolder = null;

        if (convertView == null) {
            allCategoryChildHolder = new AllCategoryChildHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.item_all_category_levelson, null);
            allCategoryChildHolder.nameView = (TextView) convertView.findViewById(R.id.tv_son_name);

            convertView.setTag(allCategoryChildHolder);
        } else {
            allCategoryChildHolder = (AllCategoryChildHolder) convertView.getTag();
        }

        List<AllCategorySonModel> sonList = sons.get(groupPosition);

        // With no stored list the name is not set, and the reused row keeps its previous text.
        if (sonList != null) {
            allCategoryChildHolder.nameView.setText(sons.get(groupPosition).get(childPosition).getName());
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    final class AllCategoryGroupHolder{
        private ImageView logoView;
        private ImageView arrowView;
        private TextView nameView;
    }

    final class AllCategoryChildHolder{
        private TextView nameView;
    }
}
