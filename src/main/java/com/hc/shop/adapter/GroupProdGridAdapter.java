/*
 * Feeds a grid of group products from a list the caller supplies, showing a thumbnail and a
 * yen-prefixed price in each cell. getView builds a cell the first time, stores its views in a
 * GridViewHolder set as the view tag, and on reuse reads them back from the tag instead of
 * searching the layout again.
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
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.GroupProdModel;
import com.xs.util.ImageLoader;

import java.util.List;

public class GroupProdGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept as the caller's own list object, so any change the caller makes to it shows up the next
     * time the grid redraws.
     */
    private List<GroupProdModel.ProdList> prodList;

    public GroupProdGridAdapter(Context context, List<GroupProdModel.ProdList> list) {
        this.context = context;
        this.prodList = list;
    }

    @Override
    public int getCount() {
        return prodList.size();
    }

    @Override
    public Object getItem(int position) {
        return prodList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder = null;
        // A null convertView means there is no recycled cell, so one is inflated and its holder
        // attached. Otherwise the tag stored on an earlier call is reused.
        if (convertView == null) {
            holder = new GridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wares_detail_group_prod_gridview, null);
            holder.picture = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        // The thumbnail path goes through ShopUtils.toAbsoluteUrl before it is loaded, and the
        // same position's model is read again for the price below.
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(prodList.get(position).getThumPath()), holder.picture, R.mipmap.ic_load_img_fail);

        holder.priceText.setText("¥" + prodList.get(position).getPrice());

        return convertView;
    }

    public class GridViewHolder {
        ImageView picture;
        TextView priceText;
    }
}
