/*
 * Feeds a two-level expandable list where each group is a car year and its children are that
 * year's car models. Groups are only ever appended through addGroups. Every count, lookup and view
 * reads straight from the shared mGroups list, so group and child positions map one to one onto
 * list indices. Rows are recycled through holder objects stored as each view's tag.
 */
package com.hc.shop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.model.SubCarModel2;

import java.util.ArrayList;
import java.util.List;

public class CarLevelExpandableAdapter extends BaseExpandableListAdapter {

    private List<SubCarModel2> mGroups;
    private Activity activity;

    public CarLevelExpandableAdapter(Activity activity) {
        this.activity = activity;
        mGroups = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so calling this twice with the same list shows each year
     * twice. mGroups is created in the constructor and never reassigned, so the null check passes.
     * notifyDataSetInvalidated makes the list rebuild all its rows.
     */
    public void addGroups(List<SubCarModel2> groups) {
        if (mGroups != null) {
            mGroups.addAll(groups);
            notifyDataSetInvalidated();
        }
    }

    public List<SubCarModel2> getGroups() {
        return mGroups;
    }

    public List<SubCarModel2.CarModelListBean> getChildren(int groupPos) {
        return mGroups.get(groupPos).getCarModelList();
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPos) {
        // Requires every group's car model list to be non-null, since the count is taken directly
        // from it.
        return mGroups.get(groupPos).getCarModelList().size();
    }

    @Override
    public Object getGroup(int groupPos) {
        return mGroups.get(groupPos);
    }

    @Override
    public Object getChild(int groupPos, int childPos) {
        return mGroups.get(groupPos).getCarModelList().get(childPos);
    }

    @Override
    public long getGroupId(int groupPos) {
        // Every group and child reports id 0. With hasStableIds returning false below, the list
        // does not use these ids to keep rows across data changes.
        return 0;
    }

    @Override
    public long getChildId(int groupPos, int childPos) {

        return 0;
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPos, int childPos) {

        return true;
    }

    @Override
    public View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder = null;
        // A new row is inflated and its holder cached in the tag only when there is no recycled
        // view; otherwise the holder comes back from the tag.
        if (convertView == null) {
            groupHolder = new GroupViewHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.item_choose_car_level, null);
            groupHolder.yearView = (TextView) convertView.findViewById(R.id.tv_car_name);
            groupHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        // The arrow is set in both branches because a recycled row may carry the icon for the
        // other state.
        if (isExpanded) {
            groupHolder.arrowView.setImageResource(R.mipmap.ic_arrow_top);
        } else {
            groupHolder.arrowView.setImageResource(R.mipmap.ic_arrow_bottom);
        }
        groupHolder.yearView.setText(mGroups.get(groupPos).getCarYear());
        return convertView;
    }


    @Override
    public View getChildView(int groupPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childHolder = null;
        if (convertView == null) {
            childHolder = new ChildViewHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.item_hot_car_levelson, null);
            childHolder.nameText = (TextView) convertView.findViewById(R.id.tv_car_name_detail);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        // Children are read from the same list getChildrenCount uses, so childPos is an index into
        // this group's car models.
        List<SubCarModel2.CarModelListBean> carModelList = mGroups.get(groupPos).getCarModelList();
        if (carModelList != null) {
            childHolder.nameText.setText(carModelList.get(childPos).getCarModelName());
        }
        return convertView;
    }

    final class GroupViewHolder {
        private TextView yearView;
        private ImageView arrowView;
    }

    final class ChildViewHolder {
        private TextView nameText;
    }

}
