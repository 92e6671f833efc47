/*
 * Supplies the second-level rows of the hot-category chooser. Each
 * ChooseSecondAfterHotCategoryModel's name is drawn yellow when its select flag is set and black
 * otherwise. A tap passes the position and model to the listener given at construction. The
 * adapter does not change any flag on a tap, so the listener updates the model and refreshes the
 * list for the colour to change. clearSelections unsets every flag in place.
 */
package com.hc.shop.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.bean.wareslist.ChooseSecondAfterHotCategoryModel;

import java.util.List;

public class HotCategorySecondAdapter extends BaseAdapter {

    private List<ChooseSecondAfterHotCategoryModel> items;
    private Context context;
    /**
     * May be null, in which case taps do nothing.
     */
    private OnHotCategorySecondClickListener listener;

    public HotCategorySecondAdapter(Context context, List<ChooseSecondAfterHotCategoryModel> items, OnHotCategorySecondClickListener listener) {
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
        // Recycled views reuse the holder kept in their tag.
        HotCategorySecondHolder holder;
        if (convertView == null) {
            holder = new HotCategorySecondHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_second, null);
            holder.nameText = convertView.findViewById(R.id.right_item_name);
            convertView.setTag(holder);
        } else {
            holder = (HotCategorySecondHolder) convertView.getTag();
        }

        holder.nameText.setText(items.get(position).getName());

        // The handler is set again on every bind, so a recycled view reports the position it
        // currently shows.
        convertView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position, items.get(position));
            }
        });

        // 更新选中状态
        if (items.get(position).isSelect()) {
            // Both colours are set so a recycled row never keeps an earlier item's yellow.
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_yellow_F6CC09));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_black_000000)); // 设置为默认颜色
        }

        return convertView;
    }

    // 返回二级项目列表
    public List<ChooseSecondAfterHotCategoryModel> getItems() {
        return items;
    }

    /**
     * Unsets each item's flag in place without redrawing. The list must be non-null because its
     * size() is read directly.
     */
    public void clearSelections() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(false);
        }
    }

    /**
     * Receives the tapped index and the model at that index.
     */
    public interface OnHotCategorySecondClickListener {
        void onItemClick(int position, ChooseSecondAfterHotCategoryModel item);
    }

    private class HotCategorySecondHolder {
        TextView nameText;
    }
}
