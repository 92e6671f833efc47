/*
 * Renders a flat list of brands with logo, name and an alphabet header on the first brand of each
 * initial letter. The letter is the first character of CharacterParser's spelling of the name,
 * uppercased. getPositionForLetter scans for the first brand with that letter, and a row shows its
 * header only when it is that brand. The list is the one passed to the constructor, not a copy, so
 * the adapter reads the caller's list as it changes.
 */
package com.hc.shop.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.widget.charparser.CharacterParser;
import com.hc.shop.model.AllBrandModel2New;
import com.xs.util.ImageLoader;

import java.util.List;

/**
 * 描述：品牌的适配器
 */

public class BrandListAdapter extends BaseAdapter {
    private Activity activity;
    private List<AllBrandModel2New> brands;
    /**
     * Shared parser instance used to spell brand names into header letters.
     */
    private CharacterParser charParser = CharacterParser.getInstance();

    public BrandListAdapter(Activity activity, List<AllBrandModel2New> brands) {
        this.activity = activity;
        this.brands = brands;
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        BrandViewHolder brandViewHolder = null;

        // Inflates and looks up views only for a new row; reused rows take their holder from the
        // tag.
        if (convertView == null) {
            brandViewHolder = new BrandViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_all_brand_level, null);
            brandViewHolder.logoView = (ImageView) convertView.findViewById(R.id.iv_car);
            brandViewHolder.catalogView = (TextView) convertView.findViewById(R.id.tv_catalog);
            brandViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_car_name);
            convertView.setTag(brandViewHolder);
        } else {
            brandViewHolder = (BrandViewHolder) convertView.getTag();
        }

        ImageLoader.loadWithFallback(ShopUtils.toAbsoluteUrl(brands.get(position).getImg()), brandViewHolder.logoView,R.mipmap.ic_load_fail);
        brandViewHolder.nameView.setText(brands.get(position).getName());

        Log.d("zl",charParser.getSpelling(brands.get(position).getName()).substring(0, 1).toUpperCase());

//        将数据设置到分类中
        int section = getPositionForLetter(charParser.getSpelling(brands.get(position).getName()).toUpperCase().charAt(0));




        if (position == section){
            brandViewHolder.catalogView.setVisibility(View.VISIBLE);
            // A name starting with 壳 gets Q as its header text. Whether the header shows is still
            // decided by the parser's spelling above.
            if (brands.get(position).getName().substring(0, 1).equals("壳")) {
                brandViewHolder.catalogView.setText("Q");
            }else{
                brandViewHolder.catalogView.setText(String.valueOf(charParser.getSpelling(brands.get(position).getName())
                        .toUpperCase().charAt(0)));
            }

        }else
            brandViewHolder.catalogView.setVisibility(View.GONE);

        return convertView;
    }

    public int getPositionForLetter(int character){

        // Spells every name up to the match on each call, so the cost grows with list length. The
        // -1 for no match never equals a row position, so that row shows no header.
        for (int i = 0; i < brands.size(); i++){

            String sortStr = charParser.getSpelling(brands.get(i).getName()).toUpperCase();

            if (sortStr.charAt(0) == character) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Holder kept in the row's tag so that rebinding skips findViewById.
     */
    class BrandViewHolder {
        private ImageView logoView;
        private TextView catalogView;
        private TextView nameView;
    }
}
