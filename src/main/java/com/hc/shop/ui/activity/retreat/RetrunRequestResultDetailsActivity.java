/*
 * Shows a return request's details for an exchange id, using the same presenter as the refund
 * details screen. After RefundDetailsPresenter delivers the model, showReturnDetail fills the
 * product list and builds a footer. The footer shows the apply type, reason and reply and checks a
 * radio button from the isPass code. It disables those buttons for low-level accounts and adds one
 * 110dp thumbnail per exchange image to a grid, with the row count sized for three images per row.
 */
package com.hc.shop.ui.activity.retreat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.adapter.ApplyRefundAdapter;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.RefundAndReturnDetailsModel;
import com.hc.shop.presenter2.RefundDetailsPresenter;
import com.hc.shop.ui.view.ReturnDetailView;
import com.hc.shop.utils.OrderTextUtils;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageLoader;

public class RetrunRequestResultDetailsActivity extends NavigableActivity implements ReturnDetailView {
    private static final String EXTRA_EXCHANGE_ID = "exchangeId";
    private ApplyRefundAdapter adapter;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected PresenterWrapper createPresenter() {
        return createConcretePresenter();
    }

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, RetrunRequestResultDetailsActivity.class);
        intent.putExtra(EXTRA_EXCHANGE_ID, id);
        activity.startActivity(intent);
    }

    /**
     * Returns the presenter whose loadDetails call in onCreate starts the load that ends in
     * showReturnDetail.
     */
    protected RefundDetailsPresenter createConcretePresenter() {
        return new RefundDetailsPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_refund_request_result, true);
        setTitleRes(R.string.return_request_details);
        adapter = new ApplyRefundAdapter();
        adapter.setup();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showLoading();

        ((RefundDetailsPresenter) getPresenter()).loadDetails(getIntent().getStringExtra(EXTRA_EXCHANGE_ID));
    }

    @Override
    public void showReturnDetail(RefundAndReturnDetailsModel prods) {
        adapter.setItems(prods.getProductList());
        View tail = getLayoutInflater().inflate(R.layout.end_return__details_view, null);
        TextView applyTypeTextView = (TextView) tail.findViewById(R.id.tv_apply_type);
        TextView reason = (TextView) tail.findViewById(R.id.tv_reson);
        RadioButton reBtn_yes = (RadioButton) tail.findViewById(R.id.rb_yes);
        RadioButton reBtn_no = (RadioButton) tail.findViewById(R.id.rb_no);
        TextView tv_operation_content = (TextView) tail.findViewById(R.id.tv_operation_content);
        applyTypeTextView.setText(OrderTextUtils.refundTypeText(prods.getApplyType()));
        reason.setText(prods.getReason());
        tv_operation_content.setText(prods.getReply());

        // equals is called on getIsPass, so it must not be null. Y checks rb_yes, N checks rb_no,
        // and A clears both; any other code leaves the buttons as they were inflated.
        String auditPass = prods.getIsPass();
        if(auditPass.equals("Y")){
            reBtn_yes.setChecked(true);
        }else if(auditPass.equals("N")){
            reBtn_no.setChecked(true);
        }else if (auditPass.equals("A")){
            reBtn_no.setChecked(false);
            reBtn_yes.setChecked(false);
        }

        // Low-level accounts still see the audit choice but cannot change it.
        if(UserSession.isLowLevelAccount()){
            reBtn_no.setEnabled(false);
            reBtn_yes.setEnabled(false);
        }

        GridLayout gl_image = (GridLayout) tail.findViewById(R.id.gl_pictures);
        // The row count is the number of images divided by three, rounded up: 7 images give 7/3 =
        // 2 plus 1 for the remainder, so 3 rows; 6 give exactly 2; none gives 0.
        int row = prods.getExchangeImgList().size()%3==0?prods.getExchangeImgList().size()/3:prods.getExchangeImgList().size()/3+1;
        gl_image.setRowCount(row);
        for (int i = 0; i < prods.getExchangeImgList().size(); i++) {
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setPadding(2,2,5,2);
            // Each thumbnail is 110dp square, converted to pixels for this screen; padding is 5px
            // on the right and 2px on the other sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(this,110.0F), ScreenUtils.dpToPx(this,110.0F));
            image.setLayoutParams(params);

            // Image paths are made absolute before loading, and each view goes in at index i, so
            // the grid keeps the list order.
            ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(prods.getExchangeImgList().get(i).getImgPath()),image);
            gl_image.addView(image,i);
        }
        // The footer is attached only after the radio buttons and all thumbnails are set up.
        adapter.setFooterView(tail);
    }
}
