/*
 * Collects the shipping details for one order and submits them through DeliveryPresenter. The user
 * picks a delivery way ("KD", "XC" or "ZT") from a dropdown popup, picks an express company from a
 * second popup, and enters a tracking number and a remark. onCreate starts in express mode, builds
 * the views and popups, then asks the presenter for the company list and the order details, which
 * return through showDeliveries and showOrderDetail. Express mode requires a company and a
 * tracking number; the other two ways send both empty. showLoading posts a refresh_my_order event
 * and closes the screen.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.hc.shop.R;
import com.hc.shop.model.DeliveryModel;
import com.hc.shop.model.OrderDetailModel2;
import com.hc.shop.presenter2.DeliveryPresenter;
import com.hc.shop.ui.view.DeliveryView;
import com.hc.shop.utils.OrderTextUtils;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DeliverGoodsActivity extends NavigableActivity implements View.OnClickListener, DeliveryView {
    /**
     * Intent key for the order id that start puts in; onCreate reads it once.
     */
    private static final String EXTRA_DELIVERY_ORDER = "deliveryOrder";

    private EditText etDeliverNumber;//运单号
    private EditText etRemark;//留言
    private TextView tvDeliveryWay;//配送方式
    private TextView tvDeliverCompany;//快递公司
    private TextView tvWayXc;
    private TextView tvWayZt;
    private TextView tvWayKd;
    private TextView tvDeliveryDetail1;
    private TextView tvDeliveryDetail2;
    private TextView tvConfirmPutGoods;
    private ListView lvDeliverCompany;

    /**
     * Kept in the same order as companyNames and the adapter, so a list position selects its model
     * directly.
     */
    private List<DeliveryModel> deliveryModels;

    /**
     * Starts true to match the "KD" type set in onCreate. It decides whether submit checks and
     * sends the company and tracking number.
     */
    private boolean isExpressMode = true;//是否选择了快递方式

    private PopupWindow wayPopup;//配送方式对话框
    private PopupWindow companyPopup;//快递公司对话框
    private List<String> companyNames;//公司名
    private ArrayAdapter<String> companyAdapter;//适配器
    /**
     * popupHeight and popupWidth are measured from tvDeliveryWay after its first layout and stay 0
     * until then.
     */
    private int popupHeight;

    private String deliveryOrder;
    private String deliveryType;
    private String deliveryTypeCode;
    private String trackingNumber;
    private String remark;
    private int popupWidth;
    /**
     * Holds the chosen DeliveryModel's id as a string. It is null until a company is picked, and
     * while it is null or empty an express submit is blocked.
     */
    private String companyId;

    @Override
    protected PresenterWrapper createPresenter() {
        return createPresenter12();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_deliver_goods, true);
        setTitleText(getString(R.string.deliver_goods));
        // The same order id goes to loadDeliveries and submitDelivery; it is null if the screen
        // was started without the extra.
        deliveryOrder = getIntent().getStringExtra(EXTRA_DELIVERY_ORDER);
        deliveryType = "KD";
        // deliveryType keeps the raw code, and deliveryTypeCode keeps whatever
        // OrderTextUtils.deliveryTypeText returns for it; submit sends both.
        deliveryTypeCode = OrderTextUtils.deliveryTypeText("KD");
        // initViews must run first, because initPopups adds a layout listener to tvDeliveryWay,
        // which initViews finds.
        initViews();
        // The presenter calls come after the popups exist, because showDeliveries sets its adapter
        // on lvDeliverCompany, which initPopups creates.
        initPopups();
        ((DeliveryPresenter) getPresenter()).loadDeliveries(deliveryOrder, "");
        ((DeliveryPresenter) getPresenter()).loadDeliveryDetail();
    }

    private void initViews() {
        etDeliverNumber = (EditText) findViewById(R.id.edit_deliver);
        etRemark = (EditText) findViewById(R.id.edit_msg);
        tvDeliveryWay = (TextView) findViewById(R.id.tv_delivery);
        tvDeliverCompany = (TextView) findViewById(R.id.tv_deliver_company);
        tvDeliveryDetail1 = (TextView) findViewById(R.id.tv_delivery1);
        tvDeliveryDetail2 = (TextView) findViewById(R.id.tv_delivery2);
        tvConfirmPutGoods = (TextView) findViewById(R.id.tv_confirm_put_goods);
        tvDeliveryWay.setOnClickListener(this);
        tvDeliverCompany.setOnClickListener(this);
        tvConfirmPutGoods.setOnClickListener(this);
    }

    private void initPopups() {
        wayPopup = new PopupWindow(this);
        companyPopup = new PopupWindow(this);
        View wayView = LayoutInflater.from(this).inflate(R.layout.popupwindow_deliver_way, null);
        View companyView = LayoutInflater.from(this).inflate(R.layout.popupwindow_deliver_company, null);
        lvDeliverCompany = (ListView) companyView.findViewById(R.id.lv_deliver);
        tvWayKd = (TextView) wayView.findViewById(R.id.tv_kd);
        tvWayXc = (TextView) wayView.findViewById(R.id.tv_xc);
        tvWayZt = (TextView) wayView.findViewById(R.id.tv_zt);
        tvWayKd.setOnClickListener(this);
        tvWayXc.setOnClickListener(this);
        tvWayZt.setOnClickListener(this);
        //点击外部popupwindow消失
        wayPopup.setContentView(wayView);
        // Setting a background drawable together with focusable is what lets a touch outside close
        // the popup.
        wayPopup.setBackgroundDrawable(new PaintDrawable());
        wayPopup.setFocusable(true);
        companyPopup.setContentView(companyView);
        companyPopup.setBackgroundDrawable(new PaintDrawable());
        companyPopup.setFocusable(true);
        //大小自适应
        tvDeliveryWay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so the popups are sized once; later layout changes do
                // not resize them.
                tvDeliveryWay.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                popupWidth = tvDeliveryWay.getWidth();
                popupHeight = tvDeliveryWay.getHeight();
                // Example: a field measured at 300 by 40 pixels gives both popups a width of 300
                // and a height of 120.
                wayPopup.setHeight(popupHeight * 3);
                wayPopup.setWidth(popupWidth);
                companyPopup.setHeight(popupHeight * 3);
                companyPopup.setWidth(popupWidth);
            }
        });
        lvDeliverCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                companyPopup.dismiss();
                tvDeliverCompany.setText(companyAdapter.getItem(position));
                // The same position indexes the adapter and deliveryModels because showDeliveries
                // builds both in one order; adding an empty string turns the id into text.
                companyId = deliveryModels.get(position).getId()+"";
            }
        });
    }

    public static void start(Activity activity, String deliveryOrder) {
        Intent intent = new Intent(activity, DeliverGoodsActivity.class);
        intent.putExtra(EXTRA_DELIVERY_ORDER, deliveryOrder);
        activity.startActivity(intent);
    }

    protected DeliveryPresenter createPresenter12() {
        return new DeliveryPresenter(this);
    }

    @Override
    public void showOrderDetail(OrderDetailModel2 model) {
        // These views are looked up on each call and not stored in fields.
        TextView name = (TextView) findViewById(R.id.tv_cusName);
        TextView phone = (TextView) findViewById(R.id.tv_cusTel);
        TextView adress = (TextView) findViewById(R.id.tv_cusAdress);
        TextView order = (TextView) findViewById(R.id.tv_cusOrder);
        name.setText(model.getCustName());
        phone.setText(model.getCustTel());
        adress.setText(model.getCustAddress());
        order.setText(model.getItem());

    }

    @Override
    public void showDeliveries(List<DeliveryModel> models) {
        // companyNames is reset first. On a null or empty list the method returns before touching
        // deliveryModels or the adapter, so the company popup keeps whatever adapter it had, which
        // is none on the first load.
        companyNames = new ArrayList<>();
        if (models == null || models.size() == 0) {
            return;
        }
        deliveryModels = models;
        for (int i = 0; i < models.size(); i++) {
            companyNames.add(models.get(i).getCompanyName());
        }
        //新建一个适配器为listview设置内容
        companyAdapter = new ArrayAdapter<String>(this, R.layout.lv_deliver_company, companyNames);
        lvDeliverCompany.setAdapter(companyAdapter);
    }

    @Override
    public void showLoading() {
        // Whenever the presenter calls this, the screen posts refresh_my_order and closes instead
        // of showing any loading state.
        EventBus.getDefault().post("refresh_my_order");
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delivery://弹出配送方式
                // Each popup opens below the field that it fills in.
                wayPopup.showAsDropDown(tvDeliveryWay);
                break;
            case R.id.tv_deliver_company://快递公司
                companyPopup.showAsDropDown(tvDeliverCompany);
                break;
            case R.id.tv_confirm_put_goods:
                //获取留言和运单号
                remark = etRemark.getText().toString();
                if (isExpressMode) {
                    trackingNumber = etDeliverNumber.getText().toString();
                    //判断快递公司和运单号是否为空
                    if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(trackingNumber)) {
                        Toast.makeText(this, "请填写完整的快递/物流的信息", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //发货
                    ((DeliveryPresenter) getPresenter()).submitDelivery(deliveryOrder, deliveryType, deliveryTypeCode, companyId, trackingNumber, remark);
                } else {
                    // Non-express submits clear these values, so a company chosen earlier in
                    // express mode is not sent.
                    companyId = "";
                    trackingNumber = "";
                    ((DeliveryPresenter) getPresenter()).submitDelivery(deliveryOrder, deliveryType, deliveryTypeCode, companyId, trackingNumber, remark);
                }
                break;
            case R.id.tv_kd://弹出的配送方式选择快递
                // Choosing express shows the four express-only views again after XC or ZT has
                // hidden them.
                isExpressMode = true;
                deliveryType = "KD";
                deliveryTypeCode = OrderTextUtils.deliveryTypeText("KD");
                tvDeliveryDetail1.setVisibility(View.VISIBLE);
                tvDeliveryDetail2.setVisibility(View.VISIBLE);
                tvDeliverCompany.setVisibility(View.VISIBLE);
                etDeliverNumber.setVisibility(View.VISIBLE);
                //为配送方式设置值
                tvDeliveryWay.setText(tvWayKd.getText());
                //点击后消失
                wayPopup.dismiss();
                break;
            case R.id.tv_xc://弹出的配送方式选择XC
                // Hides the express-only views and also closes the company popup in case it is
                // open.
                isExpressMode = false;
                deliveryType = "XC";
                deliveryTypeCode = OrderTextUtils.deliveryTypeText("XC");

                tvDeliveryDetail1.setVisibility(View.GONE);
                tvDeliveryDetail2.setVisibility(View.GONE);
                tvDeliverCompany.setVisibility(View.GONE);
                etDeliverNumber.setVisibility(View.GONE);
                tvDeliveryWay.setText(tvWayXc.getText());
                wayPopup.dismiss();
                companyPopup.dismiss();
                break;
            case R.id.tv_zt://弹出的配送方式选择自提
                // Same as the XC case, but with the "ZT" type.
                isExpressMode = false;
                deliveryType = "ZT";
                deliveryTypeCode = OrderTextUtils.deliveryTypeText("ZT");

                tvDeliveryDetail1.setVisibility(View.GONE);
                tvDeliveryDetail2.setVisibility(View.GONE);

                tvDeliverCompany.setVisibility(View.GONE);
                etDeliverNumber.setVisibility(View.GONE);
                tvDeliveryWay.setText(tvWayZt.getText());

                wayPopup.dismiss();
                companyPopup.dismiss();
                break;
        }
    }

}
