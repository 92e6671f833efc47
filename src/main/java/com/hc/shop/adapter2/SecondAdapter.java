/*
 * Supplies the second-level rows for ChooseSecond models. Each name is drawn yellow when the
 * model's select flag is set and black otherwise. A tap passes only the row position to the
 * OnSecondClickListener given at construction, so the listener looks up the model itself, for
 * example through getItems. The adapter changes no flag on a tap. clearSelections unsets all flags
 * in place, and the caller refreshes the list after either kind of change.
 */
package com.hc.shop.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.bean.ChooseSecond;

import java.util.List;

public class SecondAdapter extends BaseAdapter {

    private List<ChooseSecond> items;
    private Context context;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnSecondClickListener listener;

    public SecondAdapter(Context context, List<ChooseSecond> items, OnSecondClickListener listener) {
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
        SecondHolder holder;
        if (convertView == null) {
            holder = new SecondHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_second, null);
            holder.nameText = convertView.findViewById(R.id.right_item_name);
            convertView.setTag(holder);
        } else {
            holder = (SecondHolder) convertView.getTag();
        }

        holder.nameText.setText(items.get(position).getName());

        // The handler is set again on every bind so that a recycled view reports its current
        // position.
        convertView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        // 更新选中状态
        if (items.get(position).isSelect()) {
            // Both colours are set so a recycled row never keeps the yellow of a previously
            // selected item.
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_yellow_F6CC09));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_black_000000)); // 设置为默认颜色
        }

        return convertView;
    }

    /**
     * Unsets every flag in place without redrawing. The list must be non-null since size() is read
     * directly.
     */
    public void clearSelections() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(false);
        }
    }

    // 返回二级项目列表
    public List<ChooseSecond> getItems() {
        return items;
    }

    /**
     * Receives only the tapped index. The model at that index comes from getItems.
     */
    public interface OnSecondClickListener {
        void onItemClick(int position);
    }

    private class SecondHolder {
        TextView nameText;
    }
}
