/*
 * Supplies a ListView or Spinner with one text row per province. Each row shows the province name,
 * and the text view's tag carries the province model so a selection handler can fetch it and go on
 * to its cities. Rows are recycled through a holder stored in the row's tag.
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

public class ProvinceAdapter extends BaseAdapter {
    /**
     * The caller's list, held without copying, so updates to it appear after notifyDataSetChanged.
     */
    private List<AreasModel> provinces;
    private LayoutInflater inflater;

    public ProvinceAdapter(Activity activity, List<AreasModel> objects) {
        provinces = objects;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return provinces.size();
    }

    @Override
    public Object getItem(int position) {
        return provinces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProvinceViewHolder holder;
        if (convertView == null) {
            // A null parent means the root layout params from item_textview are not applied.
            convertView = inflater.inflate(R.layout.item_textview, null);
            holder = new ProvinceViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.string_nmae);
            convertView.setTag(holder);
        } else {
            // The cast holds because rows are only created in the branch above, which sets this
            // tag.
            holder = (ProvinceViewHolder) convertView.getTag();
        }
        holder.nameView.setText(provinces.get(position).getProvinceName());
        // The province model goes on the name view's tag, separate from the holder on the row's
        // tag.
        holder.nameView.setTag(provinces.get(position));
        return convertView;
    }


    static class ProvinceViewHolder {
        TextView nameView;

    }

}
