/*
 * Backs the left-hand list of a two-level picker. Each first-level entry shows its name, a
 * highlight when it is the selected row, and an arrow when it has second-level entries. The
 * selected index is held here and read on every bind, so the highlight follows whatever position
 * was last set.
 */
package com.hc.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.bean.ChooseFirstAfterHomeSearch;
import com.hc.shop.bean.ChooseSecondAfterHomeSearch;

import java.util.List;

public class ChooseFirstAdapter extends BaseAdapter {

    private Context context;
    private List<ChooseFirstAfterHomeSearch> items;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public ChooseFirstAdapter(Context context, List<ChooseFirstAfterHomeSearch> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0, so callers reach entries through getItems.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_first_after_car_search, null);
            hodler = new ViewHolder();
            hodler.nameText = (TextView) convertView.findViewById(R.id.left_item_name);
            hodler.arrowView = (ImageView) convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }
        // Both branches set a background so a recycled row does not keep the highlight from
        // another position.
        if (position == selectedPosition) {
            convertView.setBackgroundResource(R.color.color_gray_ebedf0);
        } else {
            convertView.setBackgroundResource(R.color.color_white_FFFFFF);
        }
        hodler.nameText.setText(items.get(position).getName());
        List<ChooseSecondAfterHomeSearch> secondList = items.get(position).getSecondList();
        // INVISIBLE rather than GONE keeps the arrow's space, so names line up whether or not an
        // entry has children. A null or empty second list hides the arrow.
        if (secondList != null && secondList.size() > 0) {
            hodler.arrowView.setVisibility(View.VISIBLE);
        } else {
            hodler.arrowView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView nameText;
        ImageView arrowView;
    }

    /**
     * Only stores the index; rows show the new highlight when the caller next notifies a data
     * change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<ChooseFirstAfterHomeSearch> getItems() {
        return items;
    }
}
