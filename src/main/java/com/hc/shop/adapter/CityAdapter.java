/*
 * Turns a province's list of cities into one text row each for a ListView or Spinner. The text
 * shows the city name, and the text view's tag carries the city object for whatever handles the
 * selection. Recycled rows reuse the holder kept in their own tag instead of looking the view up
 * again.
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

public class CityAdapter extends BaseAdapter {
    /**
     * Holds the list passed in, not a copy, so changes made by the caller show once
     * notifyDataSetChanged is called.
     */
    private List<AreasModel.CityListBean> cities;
    private LayoutInflater inflater;

    public CityAdapter(Activity activity, List<AreasModel.CityListBean> objects) {
        cities = objects;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if (convertView == null) {
            // A null parent here drops the root layout params declared in item_textview.
            convertView = inflater.inflate(R.layout.item_textview, null);
            holder = new CityViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.string_nmae);
            convertView.setTag(holder);
        } else {
            // The cast holds because only the branch above creates row views, and it sets the
            // holder tag.
            holder = (CityViewHolder) convertView.getTag();
        }
        holder.nameView.setText(cities.get(position).getCityName());
        // The city model sits on the name view's tag, apart from the holder on convertView's tag.
        holder.nameView.setTag(cities.get(position));
        return convertView;
    }


    static class CityViewHolder {
        TextView nameView;
    }

}
