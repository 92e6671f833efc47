/*
 * Backs a grid of hot-category filter cells, one cell per category. Tapping a cell toggles its
 * look between a selected red style and an unselected gray style. Selection lives only in each
 * TextView's selected flag, not in the category data, so it belongs to the view rather than to the
 * position.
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
import com.hc.shop.model.ScreenConditionByHotCategoryModel2;

import java.util.List;

public class CategoryGridAdapter extends BaseAdapter {

    private Context context;
    private List<ScreenConditionByHotCategoryModel2.CategoryListBean>
            categories;

    public CategoryGridAdapter(Context context, List<ScreenConditionByHotCategoryModel2.CategoryListBean> items) {
        this.context = context;
        this.categories = items;
    }

    public CategoryGridAdapter(Context context, List<ScreenConditionByHotCategoryModel2.CategoryListBean> items, ChooseSecondAdapter.OnItemClickListener listener) {
        this.context = context;
        this.categories = items;
        this.listener=listener;
    }

    @Override
    public int getCount() {
        // A null category list shows an empty grid instead of failing.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hodler = null;
        if (convertView == null) {
            hodler=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_after_hot_grid, null);
            hodler.nameText = (TextView) convertView.findViewById(R.id.tv_select_font);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }

        // Each pass overwrites the same TextView, so the cell ends up showing the name of the last
        // value in the category's value list. With an empty value list the text is not set, and a
        // recycled cell keeps its previous name.
        for (int i=0;i<categories.get(position).getValueList().size();i++){
            hodler.nameText.setText(((ScreenConditionByHotCategoryModel2.CategoryListBean.ValueListBean) categories.get(position).getValueList().get(i)).getName());
        }
        ViewHolder clickedHolder = hodler;
        // The listener is replaced on every bind and acts on the holder captured for this view.
        // Background and text color change only on click, so a recycled cell keeps the colors and
        // selected flag it had before.
        convertView.setOnClickListener(v -> {
            clickedHolder.nameText.setSelected(!clickedHolder.nameText.isSelected());
            if (clickedHolder.nameText.isSelected()) {
                clickedHolder.nameText.setBackgroundResource(R.color.color_red_f9e5e6);
                clickedHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_red_F42220));
            }else{
                clickedHolder.nameText.setBackgroundResource(R.color.color_gray_EEEEEE);
                clickedHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
        });
        return convertView;
    }

    public List<ScreenConditionByHotCategoryModel2.CategoryListBean> getCategories() {
        return categories;
    }

    private class ViewHolder{
        TextView nameText;
    }

    public interface OnItemClickListener {
        void onItemClick(int position,ChooseSecondAfterHomeSearch model);
    }

    private ChooseSecondAdapter.OnItemClickListener listener;

}
