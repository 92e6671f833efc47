/*
 * Feeds an expandable list of car brands. Each group row shows the brand name, logo, an expand
 * arrow and, for the first brand of each initial, a letter header; each child row names one car
 * series of that brand. addBrands appends to the single list that all counts, getters and views
 * read by position. The header decision pairs getSectionForPosition, which gives the char code of
 * the brand's first word, with getPositionForSection, which scans for the first brand carrying
 * that code. Inflated rows are reused through holders stored in their tags.
 */
package com.hc.shop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.AllCarModelAfter;
import com.hc.shop.model.CarSeriesListBean;
import com.hc.shop.model.HotCarModel;
import com.xs.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 描述：车系的适配器
 */

public class AllCarAdapter extends BaseExpandableListAdapter implements SectionIndexer {
    /**
     * Needed only to inflate row layouts.
     */
    private Activity activity;
    private List<AllCarModelAfter> brands;

    public AllCarAdapter(Activity activity) {
        this.activity = activity;
        brands = new ArrayList<>();
    }

    /**
     * Appends to what is already there, so a repeated page is listed twice. The invalidate call
     * makes the list rebuild every row.
     */
    public void addBrands(List<AllCarModelAfter> items) {
        brands.addAll(items);
        notifyDataSetInvalidated();
    }

    /**
     * Hands out the adapter's own list, not a copy.
     */
    public List<AllCarModelAfter> getBrands() {
        return brands;
    }

    @Override
    public int getGroupCount() {
        return brands.size();
    }

    @Override
    public int getChildrenCount(int parentPosition) {
        return brands.get(parentPosition).getCarSeriesList().size();
    }

    @Override
    public Object getGroup(int parentPosition) {
        return brands.get(parentPosition);
    }

    @Override
    public Object getChild(int parentPosition, int childPosition) {
        return brands.get(parentPosition).getCarSeriesList().get(childPosition);
    }

    @Override
    public long getGroupId(int parentPosition) {
        // Ids are all 0. hasStableIds returns false, so the list does not depend on them.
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

        AllCarGroupHolder allCarGroupHolder = null;

        // A new row is inflated only when none is offered for reuse; its child views are found
        // once and parked in a holder on the tag.
        if (convertView == null) {
            allCarGroupHolder = new AllCarGroupHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.item_all_car_level, null);
            allCarGroupHolder.nameView = (TextView) convertView.findViewById(R.id.tv_car_name);
            allCarGroupHolder.catalogView = (TextView) convertView.findViewById(R.id.tv_catalog);
            allCarGroupHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_arrow);
            allCarGroupHolder.logoView = (ImageView) convertView.findViewById(R.id.iv_car);

            convertView.setTag(allCarGroupHolder);
        } else {
            allCarGroupHolder = (AllCarGroupHolder) convertView.getTag();
        }

        allCarGroupHolder.nameView.setText(brands.get(position).getBrandName());
        ImageLoader.load(ShopUtils.toAbsoluteUrl(brands.get(position).getLogo()), allCarGroupHolder.logoView);

        // b tells whether the group is expanded: up arrow when it is, down arrow when it is not.
        if (b){
            allCarGroupHolder.arrowView.setImageResource(R.mipmap.ic_arrow_top);
        }else
            allCarGroupHolder.arrowView.setImageResource(R.mipmap.ic_arrow_bottom);


//        将数据设置到分类中
        int section = getSectionForPosition(position);

        // Example with first words A, B, B. Positions 0 and 1 are the first of their letters and
        // show the header. Position 2 maps to 66, the scan returns 1, so its header hides. A first
        // word starting in lowercase never matches the uppercased scan, gets -1 and shows no
        // header.
        if (position == getPositionForSection(section)){
            allCarGroupHolder.catalogView.setVisibility(View.VISIBLE);
            allCarGroupHolder.catalogView.setText(brands.get(position).getFirstWord());
        }else
            allCarGroupHolder.catalogView.setVisibility(View.GONE);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean b, View convertView, ViewGroup parent) {
        AllCarChildHolder allCarChildHolder = null;

        if (convertView == null) {
            allCarChildHolder = new AllCarChildHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.item_hot_car_levelson, null);
            allCarChildHolder.nameView = (TextView) convertView.findViewById(R.id.tv_car_name_detail);

            convertView.setTag(allCarChildHolder);
        } else {
            allCarChildHolder = (AllCarChildHolder) convertView.getTag();
        }

        List<CarSeriesListBean> sons = brands.get(groupPosition).getCarSeriesList();

        // A null series list leaves the reused row's previous text in place.
        if (sons != null) {
            allCarChildHolder.nameView.setText(sons.get(childPosition).getSeriesName());
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    public int getSectionLetter(HotCarModel recruitModel) {
        return recruitModel.getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // An empty array; sections are handled as character codes by the two methods below.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan for the first brand whose uppercased first word starts with the char code
        // sectionIndex, returning -1 if there is none. It runs once per group view bound.
        for (int i = 0; i < brands.size(); i++) {
            String sortStr = brands.get(i).getFirstWord().toUpperCase(Locale.CHINESE);
            if (sortStr.charAt(0) == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The char code of the brand's first word, for example 65 for "A".
        return brands.get(position).getFirstWord().charAt(0);
    }

    /**
     * Holder stored in the group row's tag to avoid repeated view lookups.
     */
    final class AllCarGroupHolder{
        private TextView catalogView;
        private TextView nameView;
        private ImageView arrowView;
        private ImageView logoView;
    }

    final class AllCarChildHolder{
        private TextView nameView;
    }
}
