/*
 * One page of a ConvenientBanner carousel: createView builds a single ImageView that stretches to
 * fill the page, and UpdateUI loads the banner's image into that same view.
 */
package com.hc.shop.manager.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.BannerModel;
import com.xs.util.ImageLoader;

/**
 * 首页轮播图的一页：铺满的图片
 */
public class BannerImageHolder implements Holder<BannerModel> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerModel data) {
        // Relies on createView having run first, as imageView is set only there; the image path
        // goes through ShopUtils.toAbsoluteUrl before loading.
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(data.getImg()), imageView, R.mipmap.ic_load_img_fail);
    }
}
