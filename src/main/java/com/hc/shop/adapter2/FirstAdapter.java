/*
 * Supplies the first-level rows of a two-level chooser built from ChooseFirst models. Each row
 * shows the model's name and, as a summary, the name of the first selected ChooseSecond in its
 * list. It shows an arrow when that list has entries, and a gray background when it sits at
 * selectedPosition. selectedPosition and the ChooseSecond select flags are changed from outside,
 * the flags through clearSelections or the model objects themselves. Nothing here notifies the
 * list, so callers refresh it after such changes.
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
import com.hc.shop.bean.ChooseFirst;
import com.hc.shop.bean.ChooseSecond;

import java.util.List;

public class FirstAdapter extends BaseAdapter {

    private List<ChooseFirst> items;
    private Context context;
    /**
     * Starts at 0 so the first row is highlighted before any call to setSelectedPosition. It is
     * not range-checked.
     */
    private int selectedPosition = 0;

    public FirstAdapter(Context context, List<ChooseFirst> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows.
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
        // The holder is stored in the tag on first inflation, and later binds of the recycled view
        // reuse it.
        FirstHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_first, null);

            holder = new FirstHolder();
            holder.nameText = convertView.findViewById(R.id.left_item_name);
            holder.contentText = convertView.findViewById(R.id.tv_select_content);
            holder.arrowImage = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (FirstHolder) convertView.getTag();
        }

        // 设置选中状态
        if (position == selectedPosition) {
            // Both branches set a background because a recycled view keeps the one from its
            // previous row.
            convertView.setBackgroundResource(R.color.color_gray_ebedf0); // 选中状态背景色
        } else {
            convertView.setBackgroundResource(R.color.color_white_FFFFFF); // 默认背景色
        }

        holder.nameText.setText(items.get(position).getName());

        // Each ChooseFirst must have a non-null second list here, since the loop below calls
        // size() on it directly.
        List<ChooseSecond> secondList = items.get(position).getSecondList();
        boolean flag = false;

        // Stops at the first selected entry. With entries X(unselected), Y(selected), the summary
        // reads Y.
        for (int i = 0; i < secondList.size(); i++) {
            if (secondList.get(i).isSelect()) {
                holder.contentText.setText(secondList.get(i).getName());
                flag = true;
                break;
            }
        }

        if (!flag) {
            // Cleared so a recycled view does not show another row's summary.
            holder.contentText.setText("");
        }

        // INVISIBLE keeps the arrow's space so rows line up whether or not they have children.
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
     * Returns the adapter's own list, not a copy.
     */
    public List<ChooseFirst> getItems() {
        return items;
    }

    public void clearSelections() {
        // Resets every ChooseSecond under every row in place but leaves selectedPosition alone.
        // Both items and each second list must be non-null.
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < items.get(i).getSecondList().size(); j++) {
                items.get(i).getSecondList().get(j).setSelect(false);
            }
        }
    }

    private class FirstHolder {
        TextView nameText;
        TextView contentText; // 用于显示选中的内容
        ImageView arrowImage;
    }
}
