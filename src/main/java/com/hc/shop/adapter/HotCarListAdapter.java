/*
 * Backs an expandable list of popular car series: each HotCarModel in carList is one group, and
 * the HotCarModelSon entries from its getCarDetailsList are that group's children. Callers fill
 * the list through addCars, which appends the cars and invalidates the view. The list then asks
 * getGroupCount and getChildrenCount for sizes and getGroupView and getChildView for rows. Those
 * two methods reuse recycled row views through the two holder classes stored in each view's tag.
 */
package com.hc.shop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.HotCarModel;
import com.hc.shop.model.HotCarModelSon;
import com.xs.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述：</b>热门车系适配器<br>
 */

public class HotCarListAdapter extends BaseExpandableListAdapter {
    /**
     * Grows only through addCars, and getCars hands out this same list. Edits made through it
     * change what the adapter reports, but the view refreshes only after a notify call.
     */
    private List<HotCarModel> carList;
    /**
     * Used for its layout inflater when group and child rows are first created.
     */
    private Activity activity;

    public HotCarListAdapter(Activity activity) {
        this.activity = activity;
        carList=new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so passing the same cars twice shows each of them twice.
     * notifyDataSetInvalidated then makes the list view rebuild from the new counts. A null
     * argument makes addAll throw.
     */
    public void addCars(List<HotCarModel> carModels) {
        carList.addAll(carModels);
        notifyDataSetInvalidated();
    }

    public List<HotCarModel> getCars() {
        return carList;
    }

    public List<HotCarModelSon> getCarDetails(int groupPosition) {
        return carList.get(groupPosition).getCarDetailsList();
    }


    @Override
    public int getGroupCount() {
        return carList.size();
    }

    /**
     * The count is the group's details list size, e.g. a series with 4 models shows 4 children
     * when expanded.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return carList.get(groupPosition).getCarDetailsList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return carList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return carList.get(groupPosition).getCarDetailsList().get(childPosition);
    }

    /**
     * Every group and every child reports id 0; hasStableIds returning false tells the list not to
     * rely on these ids.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A recycled convertView already carries its GroupViewHolder in its tag, so the
        // findViewById lookups run only when a row is first inflated.
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.item_all_car_level, null);
            groupViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_car_name);
            groupViewHolder.catalogView = (TextView) convertView.findViewById(R.id.tv_catalog);
            groupViewHolder.logoView = (ImageView) convertView.findViewById(R.id.iv_car);
            groupViewHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The arrow is set on every bind, not only on creation, because a recycled row may come
        // from a group in the other expanded state.
        if (isExpanded) {
            groupViewHolder.arrowView.setImageResource(R.mipmap.ic_arrow_top);
        } else {
            groupViewHolder.arrowView.setImageResource(R.mipmap.ic_arrow_bottom);
        }
        groupViewHolder.nameView.setText(carList.get(groupPosition).getName());
        // The catalog view in this layout is hidden for every group row bound here.
        groupViewHolder.catalogView.setVisibility(View.GONE);
        // The logo path goes through ShopUtils.toAbsoluteUrl before ImageLoader loads it into the
        // reused image view.
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(carList.get(groupPosition).getLogo()), groupViewHolder.logoView);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.item_hot_car_levelson, null);
            childViewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_car_name_detail);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // The name is only written when the details list is non-null; otherwise a recycled row
        // keeps the text it showed before.
        List<HotCarModelSon> carDetails = carList.get(groupPosition).getCarDetailsList();
        if (carDetails != null) {
            HotCarModelSon carDetailModel = carDetails.get(childPosition);
            childViewHolder.nameText.setText(carDetailModel.getName());
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child taps reach the list's child click handling.
        return true;
    }

    /**
     * Caches the four views of a group row and is stored as that row view's tag.
     */
    final class GroupViewHolder {
        private TextView nameView;
        private TextView catalogView;
        private ImageView logoView;
        private ImageView arrowView;
    }

    final class ChildViewHolder {
        private TextView nameText;
    }

}
