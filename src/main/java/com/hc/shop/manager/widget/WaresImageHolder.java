/*
 * One ConvenientBanner page for an image path of WaresDetailModel: createView makes a single
 * ImageView that fits the picture inside the page with its aspect ratio kept, and UpdateUI loads
 * each path into it.
 */
package com.hc.shop.manager.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.WaresDetailModel;
import com.xs.util.ImageLoader;

/**
 * 商品详情轮播图的一页：居中显示的商品图片
 */
public class WaresImageHolder implements Holder<WaresDetailModel.ImgPath> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, WaresDetailModel.ImgPath data) {
        // Relies on createView having run first, as imageView is set only there; the path goes
        // through ShopUtils.toAbsoluteUrl before loading.
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(data.getPath()), imageView, R.mipmap.ic_load_img_fail);
    }
}
