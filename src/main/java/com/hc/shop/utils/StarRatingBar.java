/*
 * A SeekBar whose drawing is clipped to a row of star outlines, so the filled progress shows as
 * filled stars. onDraw sets the maximum to the view width and rebuilds the star path, which also
 * recomputes starWidth. The change listener snaps the progress to whole stars when a drag ends,
 * and getRating returns that rating. The initial progress of one star is set on the first draw,
 * once starWidth is known.
 */
package com.hc.shop.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 星星评分控件
 */
public class StarRatingBar extends AppCompatSeekBar {
    /**
     * Stays 0 until the user finishes a drag, even though one star is shown filled at first.
     */
    private int rating; // 当前评分
    private int starNumber = 5; // 星星数量，默认为5个
    private float starWidth;
    private boolean needsInitialProgress = true; // 是否需要设置初始进度

    public StarRatingBar(Context context) {
        super(context);
        initView();
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StarRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public int getRating() {
        return rating;
    }

    public void setStarNumber(int starNumber) {
        this.starNumber = starNumber;
    }

    private void initView() {
        // Removing the thumb leaves only the progress fill visible through the star clip.
        setThumb(null);
        setOnSeekBarChangeListener(progressListener);
        post(new Runnable() {
            public void run() {
                setProgress((int) starWidth);
            }
        });
    }

    SeekBar.OnSeekBarChangeListener progressListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Example: width 500 and 5 stars give starWidth 100. Progress 230 gives ceil(2.3) = 3,
            // and progress snaps to 300. Progress 0 gives 0, which is raised to the minimum of 1
            // star.
            rating = Math.max(1, Math.min(starNumber, (int) Math.ceil(getProgress() / starWidth)));
            setProgress((int) (rating * starWidth));
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
        }
    };

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Progress is measured in pixels, so the maximum follows the current width on every draw.
        setMax(getWidth());
        // Clipping before super.onDraw confines the whole seek bar rendering to the star shapes.
        canvas.clipPath(createStarPath());
        // starWidth is only computed inside createStarPath, which has just run, so one star can be
        // filled here on the first draw.
        if (needsInitialProgress) {
            setProgress((int) starWidth);
            needsInitialProgress = false;
        }
        super.onDraw(canvas);
    }

    /**
     * 星星画法：每颗星由十个顶点连成的闭合路径
     */
    private Path createStarPath() {
        Path starPath = new Path();

        //每颗星的宽度
        starWidth = getWidth() / starNumber;

        // getWidth() / starNumber is integer division before it is stored as a float, so a width
        // of 503 with 5 stars gives 100. This line centres a square star box vertically.
        float startPointY = getHeight() / 2.0f - starWidth / 2;
        // Each star is laid out on a 10 x 10 grid of these units inside its square.
        float width = starWidth / 10;

        for (int i = 0; i < starNumber; i++) {
            float anchorPointX = starWidth * i;
            // The outline starts at the top tip and goes anticlockwise through ten points,
            // alternating outer tips and inner corners.
            starPath.moveTo(anchorPointX + 5 * width, 0 + startPointY);
            starPath.lineTo(anchorPointX + 3.3f * width, 3.3f * width + startPointY);
            starPath.lineTo(anchorPointX, 4 * width + startPointY);
            starPath.lineTo(anchorPointX + 2.3f * width, 6.3f * width + startPointY);
            starPath.lineTo(anchorPointX + 2 * width, starWidth + startPointY);
            starPath.lineTo(anchorPointX + 5 * width, 8.1f * width + startPointY);
            starPath.lineTo(anchorPointX + 8 * width, starWidth + startPointY);
            starPath.lineTo(anchorPointX + 7.6f * width, 6.3f * width + startPointY);
            starPath.lineTo(anchorPointX + 10 * width, 4 * width + startPointY);
            starPath.lineTo(anchorPointX + 6.7f * width, 3.3f * width + startPointY);
            starPath.close();
        }

        return starPath;
    }
}
