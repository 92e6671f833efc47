/*
 * Backs the right-hand list of the picker. Each second-level entry shows its name, and a tap is
 * passed to the listener given at construction, together with the tapped position and entry.
 */
package com.hc.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.bean.ChooseSecondAfterHomeSearch;

import java.util.List;

public class ChooseSecondAdapter extends BaseAdapter {

    private Context context;
    private List<ChooseSecondAfterHomeSearch> items;

    public ChooseSecondAdapter(Context context, List<ChooseSecondAfterHomeSearch> items,OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener=listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns null and id 0; row data reaches callers through the listener or getItems.
     */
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
        ViewHolder hodler = null;
        if (convertView == null) {
            hodler=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_second, null);
            hodler.nameText = (TextView) convertView.findViewById(R.id.right_item_name);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }
        hodler.nameText.setText(items.get(position).getName());
        // The click listener is set again on every bind so a recycled row reports its current
        // position. The entry is read from items at click time, and a null listener makes taps do
        // nothing.
        convertView.setOnClickListener(v -> {
            if (listener!=null) {
                listener.onItemClick(position,items.get(position));
            }
        });
        return convertView;
    }

    public List<ChooseSecondAfterHomeSearch> getItems() {
        return items;
    }

    private class ViewHolder{
        TextView nameText;
    }

    public interface OnItemClickListener {
        void onItemClick(int position,ChooseSecondAfterHomeSearch model);
    }

    private OnItemClickListener listener;
}
