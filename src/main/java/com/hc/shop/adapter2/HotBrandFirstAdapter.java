/*
 * Supplies the first-level rows of the hot-brand chooser. Each row shows a
 * ChooseFirstAfterHotBrandModel's name and an arrow when its second list has entries. The single
 * row at selectedPosition gets a gray background. Rows show no summary of a selected child,
 * although clearSelections still unsets the select flags of every nested second-level model.
 * Changes to selectedPosition or to the flags appear only after the caller refreshes the list.
 */
package com.hc.shop.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.bean.wareslist.ChooseFirstAfterHotBrandModel;
import com.hc.shop.bean.wareslist.ChooseSecondAfterHotBrandModel;

import java.util.List;

public class HotBrandFirstAdapter extends BaseAdapter {

    private List<ChooseFirstAfterHotBrandModel> items;
    private Context context;
    /**
     * Starts at 0 so the first row is highlighted initially. It is not range-checked.
     */
    private int selectedPosition = 0;

    public HotBrandFirstAdapter(Context context, List<ChooseFirstAfterHotBrandModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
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
        HotBrandFirstHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_first_after_hot_brand, null);

            holder = new HotBrandFirstHolder();
            holder.nameText = convertView.findViewById(R.id.left_item_name);
            holder.arrowImage = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (HotBrandFirstHolder) convertView.getTag();
        }

        // 设置选中状态
        if (position == selectedPosition) {
            // Both branches set a background since recycled views keep the previous row's
            // background.
            convertView.setBackgroundResource(R.color.color_gray_ebedf0); // 选中状态背景色
        } else {
            convertView.setBackgroundResource(R.color.color_white_FFFFFF); // 默认背景色
        }

        holder.nameText.setText(items.get(position).getName());

        List<ChooseSecondAfterHotBrandModel> secondList = items.get(position).getSecondList();
        // A null or empty second list hides the arrow with INVISIBLE, which keeps its space.
        if (secondList != null && secondList.size() > 0) {
            holder.arrowImage.setVisibility(View.VISIBLE);
        } else {
            holder.arrowImage.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Only stores the index, so the highlight moves on the next redraw.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<ChooseFirstAfterHotBrandModel> getItems() {
        return items;
    }

    /**
     * Unsets every nested flag in place without touching selectedPosition or redrawing. Both items
     * and each row's second list must be non-null, as size() is called on them directly.
     */
    public void clearSelections() {
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < items.get(i).getSecondList().size(); j++) {
                items.get(i).getSecondList().get(j).setSelect(false);
            }
        }
    }

    /**
     * Caches the name and arrow views of one inflated row in its tag.
     */
    private class HotBrandFirstHolder {
        TextView nameText;
        ImageView arrowImage;
    }
}
