/*
 * Shows a swipeable set of images in a BGABanner, built entirely from the launching Intent.
 * onCreate sets the layout and title, then calls loadImages. loadImages picks the image source
 * from the "type" extra, inflates one page per image, loads it with Glide, hands the pages to the
 * banner and jumps to the "index" page. Tapping any page closes the activity.
 */
package com.hc.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.hc.shop.R;
import com.hc.shop.bean.PathType;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowseActivity extends NavigableActivity {

    @Bind(R.id.bgabanner)
    BGABanner banner;

    /**
     * Pages given to the banner, one inflated include_image_browse view per image, filled only in
     * loadImages.
     */
    private List<View> imageViews = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browse);
        setBarTitle("图片浏览");

        loadImages();
    }


    @Override
    protected PresenterWrapper createPresenter() {
        // No presenter is created; loadImages reads everything it needs from the Intent.
        return null;
    }

    /**
     * 加载图片
     */
    protected void loadImages() {
        // Types 1 and 2 read a serializable PathType list and load each getPath(); type 3 reads an
        // int array; any other type, including the default 0, adds no pages. For example, type 2
        // with a null or empty list also gives the banner no pages.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1 || type == 2) {
            List<PathType> images = (List<PathType>) getIntent().getSerializableExtra("images");
            if (images != null && images.size() > 0) {
                for (PathType image : images) {
                    View view = getLayoutInflater().inflate(R.layout.include_image_browse, null);
                    ImageView im = (ImageView) view.findViewById(R.id.image);
                    Glide.with(this).load(image.getPath()).into(im);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    imageViews.add(view);
                }
            }
        } else if (type == 3) {
            int[] images = getIntent().getIntArrayExtra("images");
            for (int image : images) {
                View view = getLayoutInflater().inflate(R.layout.include_image_browse, null);
                ImageView im = (ImageView) view.findViewById(R.id.image);
                // Boxing to Integer makes Glide treat each value as an Android resource id.
                Glide.with(this).load(Integer.valueOf(image)).into(im);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                imageViews.add(view);
            }

        }
        banner.setData(imageViews);
        // The "index" extra chooses the starting page and defaults to the first, 0.
        banner.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
