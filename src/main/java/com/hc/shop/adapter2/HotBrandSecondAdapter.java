/*
 * Supplies the second-level rows of the hot-brand chooser, showing each
 * ChooseSecondAfterHotBrandModel's name. A tap passes the row's position and model to the
 * OnHotBrandSecondClickListener given at construction. No selected colour is applied, so every row
 * is drawn alike.
 */
package com.hc.shop.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.bean.wareslist.ChooseSecondAfterHotBrandModel;

import java.util.List;

public class HotBrandSecondAdapter extends BaseAdapter {

    private List<ChooseSecondAfterHotBrandModel> items;
    private Context context;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnHotBrandSecondClickListener listener;

    public HotBrandSecondAdapter(Context context, List<ChooseSecondAfterHotBrandModel> items, OnHotBrandSecondClickListener listener) {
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
        // Recycled views reuse the holder stored in their tag on first inflation.
        HotBrandSecondHolder holder;
        if (convertView == null) {
            holder = new HotBrandSecondHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_second, null);
            holder.nameText = convertView.findViewById(R.id.right_item_name);
            convertView.setTag(holder);
        } else {
            holder = (HotBrandSecondHolder) convertView.getTag();
        }

        holder.nameText.setText(items.get(position).getName());

        // The handler is set again on each bind so that a recycled view reports the position it
        // now shows.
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
    public List<ChooseSecondAfterHotBrandModel> getItems() {
        return items;
    }

    private class HotBrandSecondHolder {
        TextView nameText;
    }

    /**
     * Receives the tapped index and the model at that index.
     */
    public interface OnHotBrandSecondClickListener {
        void onItemClick(int position, ChooseSecondAfterHotBrandModel item);
    }
}
