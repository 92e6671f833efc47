/*
 * Lets a buyer file a return or exchange request for an order item. start packs the order item id,
 * product id and return type into the Intent. onCreate sets the title from the type and asks
 * ReturnRequestPresenter for the products; the presenter's call to showRefundProds fills the list
 * and appends a footer holding the reason field, quantity picker and photo grid. Picked photos
 * arrive in onActivityResult, and click sends the type, ids, quantity, reason and photo paths to
 * the presenter. hideLoading posts a refresh event and closes the screen.
 */
package com.hc.shop.ui.activity.retreat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.ImageGridAdapter;
import com.hc.shop.adapter.ApplyRefundAdapter;
import com.hc.shop.bean.PathType;
import com.hc.shop.presenter2.ReturnRequestPresenter;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.manager.widget.NumberButton;
import com.hc.shop.model.RefundProdListModel;
import com.hc.shop.ui.view.RefundListView;
import com.hc.shop.utils.RecyclerViewNoBugLinearLayoutManager;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后
 */

public class ReturnRequestActivity extends NavigableActivity implements RefundListView {

    /**
     * Intent extra keys shared by start, onCreate, click and showRefundProds; all three values
     * travel as Strings.
     */
    private static final String ORDER_ITEM_KEY = "order_item";
    private static final String PROD_ID_KEY = "prodId";
    private static final String RETURN_TYPE_KEY = "return_type";
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private ApplyRefundAdapter productAdapter;
    private static final int LIST_ORIENTATION = LinearLayoutManager.VERTICAL;

    /**
     * These three stay null until showRefundProds inflates the footer, and each later call
     * replaces them.
     */
    private ClearEditText reasonEdit;
    private NumberButton numberButton;
    private ImageGridAdapter imageAdapter;
    /**
     * selectedPathTypes feeds the image grid and selectedPaths is what submit sends.
     * onActivityResult appends to both in the same order, and a delete in the grid copies the
     * grid's paths back, so they always hold the same paths.
     */
    private List<PathType> selectedPathTypes = new ArrayList<>();
    private List<String> selectedPaths = new ArrayList<>();

    /**
     * onActivityResult only takes results that carry this request code together with RESULT_OK.
     */
    private final int PICK_REQUEST_CODE = 100;

    @Override
    protected PresenterWrapper createPresenter() {
        return buildPresenter();
    }

    /**
     * returnType must not be null, because onCreate and showRefundProds call equals on it, and
     * prodId must parse as an int, because click passes it to Integer.valueOf.
     */
    public static void start(Activity activity, String id, String prodId, String returnType) {
        Intent intent = new Intent(activity, ReturnRequestActivity.class);
        intent.putExtra(ORDER_ITEM_KEY, id);
        intent.putExtra(PROD_ID_KEY, prodId);
        intent.putExtra(RETURN_TYPE_KEY, returnType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_return_request, true);
        // Only the exact string "TH" selects the return title; any other value, including lower
        // case "th", gets the second title.
        if (getIntent().getStringExtra(RETURN_TYPE_KEY).equals("TH"))
            setTitleRes(R.string.return_request);
        else
            setTitleRes(R.string.return_request2);
        // The adapter must exist before the load starts, since showRefundProds writes straight
        // into it.
        initRecyclerView();
        ((ReturnRequestPresenter) getPresenter()).loadRefundProds(getIntent().getStringExtra(ORDER_ITEM_KEY), getIntent().getStringExtra(PROD_ID_KEY));
    }

    private void initRecyclerView() {
        productAdapter = new ApplyRefundAdapter();
        productAdapter.initAdapter();
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this, LIST_ORIENTATION, false));
        recyclerView.setAdapter(productAdapter);
    }

    @OnClick(R.id.actv_apply)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.actv_apply:
                // Until the products have loaded there is no footer, so a tap then does nothing
                // instead of reading null views.
                if (numberButton == null || reasonEdit == null)
                    break;
                ((ReturnRequestPresenter) getPresenter()).submitReturnRequest(getIntent().getStringExtra(RETURN_TYPE_KEY),
                        getIntent().getStringExtra(ORDER_ITEM_KEY),
                        Integer.valueOf(getIntent().getStringExtra(PROD_ID_KEY)),
                        numberButton.getNumber(), reasonEdit.getText().toString(), selectedPaths);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Paths come back as a String list under "select_result"; a null or empty list leaves
            // both lists and the grid untouched.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                for (String path : pathList) {
                    selectedPathTypes.add(new PathType(path, 0));
                    selectedPaths.add(path);
                }
                // imageAdapter was built from selectedPathTypes, so refreshing it shows the newly
                // added pictures.
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    protected ReturnRequestPresenter buildPresenter() {
        return new ReturnRequestPresenter(this);
    }

    /**
     * Each call sets the products, builds a fresh footer and adds it, so reasonEdit, numberButton
     * and imageAdapter point at the newest footer's views.
     */
    @Override
    public void showRefundProds(List<RefundProdListModel> models) {
        productAdapter.setNewData(models);
        View footView = LayoutInflater.from(this).inflate(R.layout.end_return_request_view, null);
        reasonEdit = (ClearEditText) footView.findViewById(R.id.cet_reason_content);
        numberButton = (NumberButton) footView.findViewById(R.id.nb_num);
        GridView gridView = (GridView) footView.findViewById(R.id.grid_view);
        imageAdapter = new ImageGridAdapter(this, selectedPathTypes);
        // Delete buttons are shown and adding is enabled, since the buyer is still choosing
        // pictures here.
        imageAdapter.setDeleteHidden(false);
        imageAdapter.setAddEnabled(true);
        // A deleted picture leaves the paths that submit sends too.
        imageAdapter.setListener(items -> {
            selectedPaths.clear();
            // The cast expects each grid item's path to be a String, as onActivityResult stores
            // it.
            for (PathType item : items) selectedPaths.add((String) item.getPath());
        });
        gridView.setAdapter(imageAdapter);

        TextView requestTypeTv = (TextView) footView.findViewById(R.id.tv_apply_type);
        TextView requestTypeTv2 = (TextView) footView.findViewById(R.id.tv_apply_type_content);
        // The type row reads 退货 (return) for "TH" and 换货 (exchange) for anything else, matching
        // the title chosen in onCreate.
        if (getIntent().getStringExtra(RETURN_TYPE_KEY).equals("TH"))
            requestTypeTv2.setText("退货");
        else
            requestTypeTv2.setText("换货");

        TextView requestNumberTv = (TextView) footView.findViewById(R.id.tv_apply_number_final);
        String requestNumberStr = "";
        if (getIntent().getStringExtra(RETURN_TYPE_KEY).equals("TH"))
            requestNumberStr = "*申请退货数量";
        else
            requestNumberStr = "*申请换货数量";
        // The span runs from index 0 up to 1, covering only the leading "*", which is drawn red.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end from taking the color.
        Spannable requestNumberSpannable = new SpannableString(requestNumberStr);
        requestNumberSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        requestNumberTv.setText(requestNumberSpannable);

        String requestTypeStr3 = "*申请类型";
        Spannable requestTypeSpannable3 = new SpannableString(requestTypeStr3);
        requestTypeSpannable3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        requestTypeTv.setText(requestTypeSpannable3);

        TextView questionDescribeTv = (TextView) footView.findViewById(R.id.tv_question_desc_final);
        String questionStr = "*问题描述";
        Spannable questionSpannable = new SpannableString(questionStr);
        questionSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_F42220)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        questionDescribeTv.setText(questionSpannable);

        productAdapter.addFooterView(footView);
    }

    @Override
    public void hideLoading() {
        // Here hideLoading closes the screen: it posts the string "refresh_order_detail" on the
        // default EventBus for any subscriber to that event, then finishes.
        EventBus.getDefault().post("refresh_order_detail");
        finish();
    }

}
