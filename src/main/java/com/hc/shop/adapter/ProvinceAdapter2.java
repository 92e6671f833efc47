/*
 * Feeds an expandable province list in which each group is a province name with an arrow and each
 * child is one city from that province's city list. addProvinces appends to the single list that
 * every count, getter and view reads by position, then invalidates the list. SectionIndexer
 * support works on the char code of each province's first sort letter, but the group view itself
 * shows no letter header. Rows are built once and reused through holders kept in the view tags.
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
import com.hc.shop.model.HotCarModel;
import com.hc.shop.model.ProvincesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 描述：省市的适配器
 */

public class ProvinceAdapter2 extends BaseExpandableListAdapter implements SectionIndexer {
    private Activity activity;
    private List<ProvincesModel> provinces;

    public ProvinceAdapter2(Activity activity) {
        this.activity = activity;
        provinces = new ArrayList<>();
    }

    /**
     * Appends to the existing provinces, so the same batch added twice is listed twice.
     */
    public void addProvinces(List<ProvincesModel> items) {
        provinces.addAll(items);
        notifyDataSetInvalidated();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<ProvincesModel> getProvinces() {
        return provinces;
    }

    @Override
    public int getGroupCount() {
        return provinces.size();
    }

    @Override
    public int getChildrenCount(int parentPosition) {
        return provinces.get(parentPosition).getCityLists().size();
    }

    @Override
    public Object getGroup(int parentPosition) {
        return provinces.get(parentPosition);
    }

    @Override
    public Object getChild(int parentPosition, int childPosition) {
        return provinces.get(parentPosition).getCityLists().get(childPosition);
    }

    @Override
    public long getGroupId(int parentPosition) {
        // All ids are 0; with hasStableIds false the list does not rely on them.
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

        ProvinceGroupHolder allCarGroupHolder = null;

        // Inflates a row only when none is offered for reuse, keeping its views in a holder on the
        // tag.
        if (convertView == null) {
            allCarGroupHolder = new ProvinceGroupHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.item_all_province, null);
            allCarGroupHolder.nameView = (TextView) convertView.findViewById(R.id.tv_province_name);
            allCarGroupHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_arrow);

            convertView.setTag(allCarGroupHolder);
        } else {
            allCarGroupHolder = (ProvinceGroupHolder) convertView.getTag();
        }

        // Here an expanded province shows the down arrow and a collapsed one the right arrow.
        if (b){
            allCarGroupHolder.arrowView.setImageResource(R.mipmap.ic_arrow_bottom);
        }else
            allCarGroupHolder.arrowView.setImageResource(R.mipmap.ic_arrow_right);


        allCarGroupHolder.nameView.setText(provinces.get(position).getProvinceName());

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean b, View convertView, ViewGroup parent) {
        ProvinceChildHolder allCarChildHolder = null;

        if (convertView == null) {
            allCarChildHolder = new ProvinceChildHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.item_all_city, null);
            allCarChildHolder.nameView = (TextView) convertView.findViewById(R.id.tv_city_name);

            convertView.setTag(allCarChildHolder);
        } else {
            allCarChildHolder = (ProvinceChildHolder) convertView.getTag();
        }

        // The cast requires every city list entry to be a ProvincesModel.CityList; an element of
        // any other type throws ClassCastException here.
        allCarChildHolder.nameView.setText(((ProvincesModel.CityList) provinces.get(groupPosition).getCityLists().get(childPosition)).getCityName());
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
        // No section objects; the position methods below use character codes.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Returns the first province whose uppercased first sort letter has code sectionIndex, or
        // -1. For example, with letters A, B, B and section 66, the scan returns 1.
        for (int i = 0; i < provinces.size(); i++) {
            String sortStr = provinces.get(i).getSortLetters().toUpperCase(Locale.CHINESE);
            if (sortStr.charAt(0) == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The char code of the first sort letter, taken without uppercasing.
        return provinces.get(position).getSortLetters().charAt(0);
    }

    final class ProvinceGroupHolder{
        private ImageView arrowView;
        private TextView nameView;
    }

    final class ProvinceChildHolder{
        private TextView nameView;
    }
}
