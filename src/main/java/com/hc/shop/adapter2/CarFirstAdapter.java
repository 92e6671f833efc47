/*
 * Supplies the first-level rows of the car chooser. Each row shows a
 * ChooseFirstAfterChooseCarModel's name and an arrow when it has second-level entries. The one row
 * at selectedPosition gets a gray background. Unlike AllBrandFirstAdapter and FirstAdapter, rows
 * here carry no summary of a chosen child, and there is no clearSelections. The highlight index
 * changes only through setSelectedPosition and shows after the caller refreshes the list.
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
import com.hc.shop.bean.wareslist.ChooseFirstAfterChooseCarModel;
import com.hc.shop.bean.wareslist.ChooseSecondAfterChooseCarModel;

import java.util.List;

public class CarFirstAdapter extends BaseAdapter {

    private List<ChooseFirstAfterChooseCarModel> items;
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted initially. It is not range-checked.
     */
    private int selectedPosition = 0;

    public CarFirstAdapter(Context context, List<ChooseFirstAfterChooseCarModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not asked for any.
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
        // Recycled views bring back their cached holder from the tag instead of looking up
        // children again.
        CarFirstHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_first_after_choose_car, null);

            holder = new CarFirstHolder();
            holder.nameText = convertView.findViewById(R.id.left_item_name);
            holder.arrowImage = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (CarFirstHolder) convertView.getTag();
        }

        // 设置选中状态
        if (position == selectedPosition) {
            // Each bind sets the background in both branches because recycled views keep the
            // background of their previous row.
            convertView.setBackgroundResource(R.color.color_gray_ebedf0); // 选中状态背景色
        } else {
            convertView.setBackgroundResource(R.color.color_white_FFFFFF); // 默认背景色
        }

        holder.nameText.setText(items.get(position).getName());

        List<ChooseSecondAfterChooseCarModel> secondList = items.get(position).getSecondList();
        // A null or empty second list hides the arrow with INVISIBLE, which keeps its space so row
        // layout stays uniform.
        if (secondList != null && secondList.size() > 0) {
            holder.arrowImage.setVisibility(View.VISIBLE);
        } else {
            holder.arrowImage.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Only stores the index, so the highlight moves after the adapter is notified or the list
     * redraws.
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
    public List<ChooseFirstAfterChooseCarModel> getItems() {
        return items;
    }

    /**
     * Caches the name and arrow views of one inflated row in its tag.
     */
    private class CarFirstHolder {
        TextView nameText;
        ImageView arrowImage;
    }
}
