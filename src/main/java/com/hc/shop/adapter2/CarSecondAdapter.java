/*
 * Supplies the second-level rows of the car chooser, showing only each
 * ChooseSecondAfterChooseCarModel's name. A tap passes the row's position and model to the
 * OnCarSecondClickListener given at construction. No selected colour is applied here, so all rows
 * are drawn alike whatever state the caller keeps.
 */
package com.hc.shop.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.bean.wareslist.ChooseSecondAfterChooseCarModel;

import java.util.List;

public class CarSecondAdapter extends BaseAdapter {

    private List<ChooseSecondAfterChooseCarModel> items;
    private Context context;
    /**
     * May be null, in which case taps do nothing.
     */
    private OnCarSecondClickListener listener;

    public CarSecondAdapter(Context context, List<ChooseSecondAfterChooseCarModel> items, OnCarSecondClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarSecondHolder holder;
        if (convertView == null) {
            holder = new CarSecondHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_second, null);
            holder.nameText = convertView.findViewById(R.id.right_item_name);
            convertView.setTag(holder);
        } else {
            holder = (CarSecondHolder) convertView.getTag();
        }

        holder.nameText.setText(items.get(position).getName());

        // The handler is set again on each bind so that a recycled view reports its current
        // position, not the one it was inflated for.
        convertView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position, items.get(position));
            }
        });

        return convertView;
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<ChooseSecondAfterChooseCarModel> getItems() {
        return items;
    }

    /**
     * Caches the name view of one inflated row in its tag.
     */
    private class CarSecondHolder {
        TextView nameText;
    }

    /**
     * Receives the tapped index and the model at that index.
     */
    public interface OnCarSecondClickListener {
        void onItemClick(int position, ChooseSecondAfterChooseCarModel item);
    }
}
