/*
 * Supplies the first-level rows of a two-level chooser to an Android list view, with one row per
 * ChooseFirstAfterAllBrandModel. Each row shows the model's name and, as a summary, the name of
 * the first selected entry in its second list. It also shows an arrow only when that second list
 * has entries. A single selectedPosition, set from outside, decides which row gets the gray
 * background. Neither setSelectedPosition nor clearSelections calls notifyDataSetChanged, so the
 * caller must refresh the list before their changes show.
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
import com.hc.shop.bean.wareslist.ChooseFirstAfterAllBrandModel;
import com.hc.shop.bean.wareslist.ChooseSecondAfterAllBrandModel;

import java.util.List;

public class AllBrandFirstAdapter extends BaseAdapter {


    private List<ChooseFirstAfterAllBrandModel> items;
    private Context context;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * call to setSelectedPosition. It is not range-checked, so a value outside 0..getCount()-1
     * highlights no row.
     */
    private int selectedPosition = 0;

    public AllBrandFirstAdapter(Context context, List<ChooseFirstAfterAllBrandModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so the list view asks getView for nothing.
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
        // The holder is built once per inflated view and stored in its tag, so a recycled view
        // skips the three findViewById lookups.
        FirstItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_first_after_all_brand, null);

            holder = new FirstItemHolder();
            holder.nameText = convertView.findViewById(R.id.left_item_name);
            holder.contentText = convertView.findViewById(R.id.tv_select_content);
            holder.arrowImage = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (FirstItemHolder) convertView.getTag();
        }

        // 设置选中状态
        if (position == selectedPosition) {
            // Both branches set the background because a recycled view still carries the gray of
            // whatever row it showed before.
            convertView.setBackgroundResource(R.color.color_gray_ebedf0);
        } else {
            convertView.setBackgroundResource(R.color.color_white_FFFFFF); // 默认背景色
        }

        holder.nameText.setText(items.get(position).getName());

        // The summary is the first entry whose select flag is set, and later selected entries are
        // ignored. For example, with A unselected and B and C selected, the row shows B.
        List<ChooseSecondAfterAllBrandModel> secondList = items.get(position).getSecondList();
        boolean flag = false;

        for (int i = 0; secondList != null && i < secondList.size(); i++) {
            if (secondList.get(i).isSelect()) {
                holder.contentText.setText(secondList.get(i).getName());
                flag = true;
                break;
            }
        }

        // The text is cleared because a recycled view may still hold another row's summary.
        if (!flag) {
            holder.contentText.setText("");
        }

        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without children
        // lay out alike.
        if (secondList != null && secondList.size() > 0) {
            holder.arrowImage.setVisibility(View.VISIBLE);
        } else {
            holder.arrowImage.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    // 设置选中位置
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    // 获取当前选中位置
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns the adapter's own list, not a copy, so edits through it appear on the next redraw.
     */
    public List<ChooseFirstAfterAllBrandModel> getItems() {
        return items;
    }

    /**
     * Unselects every second-level entry under every row but leaves selectedPosition as it is.
     * A row whose second list is null is skipped.
     */
    public void clearSelections() {
        // Unlike getCount, this reads items.size() directly, so items must be non-null here.
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; items.get(i).getSecondList() != null && j < items.get(i).getSecondList().size(); j++) {
                items.get(i).getSecondList().get(j).setSelect(false);
            }
        }
    }

    /**
     * Caches the name, summary and arrow views of one inflated row in its tag.
     */
    private class FirstItemHolder {
        TextView nameText;
        TextView contentText;
        ImageView arrowImage;
    }
}
