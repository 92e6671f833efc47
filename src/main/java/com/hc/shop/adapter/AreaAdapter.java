/*
 * Supplies a ListView or Spinner with one text row per area entry of a city. Each row shows the
 * area name, and the text view's tag holds that area object so a selection handler can read the
 * chosen entry back. Rows are recycled: the first inflation stores a holder in the row's tag, and
 * later binds reuse it.
 */
package com.hc.shop.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.model.AreasModel;

import java.util.List;

public class AreaAdapter extends BaseAdapter {
    /**
     * Public, and it is the caller's own list rather than a copy, so edits to it appear only after
     * the owner calls notifyDataSetChanged.
     */
    public List<AreasModel.CityListBean.AreaListBean> areas;
    private LayoutInflater inflater;

    public AreaAdapter(Activity activity, List<AreasModel.CityListBean.AreaListBean> objects) {
        areas = objects;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AreaViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root layout params from item_textview are not
            // applied to the row.
            convertView = inflater.inflate(R.layout.item_textview, null);
            holder = new AreaViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.string_nmae);
            convertView.setTag(holder);
        } else {
            // The row's tag always holds an AreaViewHolder because only the branch above creates
            // rows, and it sets that tag.
            holder = (AreaViewHolder) convertView.getTag();
        }
        holder.nameView.setText(areas.get(position).getAreaName());
        // The model goes on the text view's tag and the holder on the row's tag, so the two tags
        // never overwrite each other.
        holder.nameView.setTag(areas.get(position));
        return convertView;
    }


    static class AreaViewHolder {
        TextView nameView;
    }

}
