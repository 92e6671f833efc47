/*
 * Supplies the second-level rows of the all-brand chooser, one per ChooseSecondAfterAllBrandModel.
 * Each row shows the model's name in yellow when its select flag is set and in black otherwise. A
 * tap passes the position and model to the listener given at construction. The adapter does not
 * change any flag on a tap, so the listener decides what selection means and must refresh the list
 * for the colour to change. clearSelections unsets every flag in place.
 */
package com.hc.shop.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.bean.wareslist.ChooseSecondAfterAllBrandModel;

import java.util.List;

public class AllBrandSecondAdapter extends BaseAdapter {

    private List<ChooseSecondAfterAllBrandModel> items;
    private Context context;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnSecondItemClickListener listener;

    public AllBrandSecondAdapter(Context context, List<ChooseSecondAfterAllBrandModel> items, OnSecondItemClickListener listener) {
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
        SecondItemHolder holder;
        if (convertView == null) {
            holder = new SecondItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_second, null);
            holder.nameText = convertView.findViewById(R.id.right_item_name);
            convertView.setTag(holder);
        } else {
            holder = (SecondItemHolder) convertView.getTag();
        }

        holder.nameText.setText(items.get(position).getName());

        // The click handler is set again on every bind, so a recycled view reports the position it
        // currently shows rather than the one it was inflated for.
        convertView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSecondItemClick(position, items.get(position));
            }
        });

        // 更新选中状态
        if (items.get(position).isSelect()) {
            // Both colours are set explicitly so a recycled row never keeps the yellow of an
            // earlier selected item.
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_yellow_F6CC09));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_black_000000)); // 设置为默认颜色
        }

        return convertView;
    }

    // 返回二级项目列表
    public List<ChooseSecondAfterAllBrandModel> getItems() {
        return items;
    }

    /**
     * Unsets each item's flag in place without redrawing. The list must be non-null, since
     * items.size() is read directly.
     */
    public void clearSelections() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(false);
        }
    }

    /**
     * Callback for row taps. It receives the tapped index and the model at that index in the
     * adapter's list.
     */
    public interface OnSecondItemClickListener {
        void onSecondItemClick(int position, ChooseSecondAfterAllBrandModel item);
    }

    private class SecondItemHolder {
        TextView nameText;
    }
}
