/*
 * Lets the user post a question about one product. start passes the product id, and onCreate shows
 * the product's name and thumbnail from the cached detail model. Tapping release hands the text
 * field and the id to the publish presenter. On success the screen posts refresh_wares_qa on the
 * default EventBus and closes.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.WaresDetailModel;
import com.hc.shop.presenter2.PublishPresenter;
import com.hc.shop.ui.view.ProgressView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageLoader;

import de.greenrobot.event.EventBus;

public class AskEverybodyActivity extends NavigableActivity implements ProgressView {
    private static final String KEY_PROD_ID = "prodId";
    /**
     * Read from the intent in onCreate; 0 when the extra is missing.
     */
    private int prodId;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static void start(Activity context, int prodId) {
        Intent intent = new Intent(context, AskEverybodyActivity.class);
        intent.putExtra(KEY_PROD_ID, prodId);
        context.startActivity(intent);
    }

    /**
     * Package-private because the generated binder in the same package assigns these fields
     * directly.
     */
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_title)
    TextView tvDesc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_ask_everybody, true);
        setTitleText(getString(R.string.ask_everybody_title_text));
        prodId = getIntent().getIntExtra(KEY_PROD_ID, 0);
        // Precondition: ShopUtils must already hold a cached detail model when this screen starts,
        // because its name and thumbnail path are read directly. The id from the intent is not
        // used for this.
        WaresDetailModel detailsModel = ShopUtils.getCachedWaresDetail();
        tvDesc.setText(detailsModel.getName());
        ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(detailsModel.getThumPath()), ivPic, R.mipmap.ic_load_img_fail);
    }

    /**
     * The EditText itself is passed, so reading and checking the question text is left to the
     * presenter.
     */
    @OnClick(R.id.actv_release)
    public void click(View view) {
        ((PublishPresenter) getPresenter()).publishContent(etContent, prodId);
    }

    protected PublishPresenter newPresenter() {
        return new PublishPresenter(this);
    }

    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().post("refresh_wares_qa");
        finish();
    }
}
