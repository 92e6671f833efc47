/*
 * Builds the order-confirmation screen for a group purchase and hands the finished order to the
 * payment screen. onCreate reads the group id, num and unionsId from the Intent and asks
 * ConfirmOrderPresenter2 for the addresses and the order amount; onResume refreshes the balance
 * each time the screen returns. The ConfirmOrderView2 callbacks showAddresses, showConfirmOrder
 * and showMoneyScore fill the address header, the item list with its footer of options, and the
 * balance. Footer widgets store their choices in fields that click reads to build an
 * AddGroupOrderParam, and EventBus delivers a picked address or a close request.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.ConfirmOrderSectionAdapter;
import com.hc.shop.manager.widget.DeliverWayDialog;
import com.hc.shop.model.AddGroupOrderParam;
import com.hc.shop.model.ConfirmOrderHeaderModel;
import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.presenter2.ConfirmOrderPresenter2;
import com.hc.shop.ui.view.ConfirmOrderView2;
import com.kyleduo.switchbutton.SwitchButton;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

/**
 * Description：团购拼团在哪里跳到提交订单界面
 */
public class GroupProdJumpToConfirmOrderActivity extends NavigableActivity implements ConfirmOrderView2 {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_settlement_price)
    TextView tvProdPrice;
    @Bind(R.id.tv_settlement_sum)
    TextView tvProdSum;
    @Bind(R.id.acb_settlement)
    AppCompatButton acbCommit;
    private ConfirmOrderSectionAdapter confirmOrderAdapter;
    /**
     * Intent keys shared by start and onCreate; missing extras read back as 0.
     */
    private static final String KEY_GROUP_ID = "group_id";
    private static final String KEY_NUM = "num";
    private static final String KEY_UNIONS_ID = "uniones_id";

    private MoneyScoreModel moneyScore;
    /**
     * Points discount from the latest showConfirmOrder. It serves as a points count and as a
     * currency amount, both in the labels and in click's balance check.
     */
    private int scoreDiscount;
    private int usedScore;//下单实际使用的积分数
    private boolean useScore;//是否使用了积分
    private MyAddressModel address;
    private View headerView;
    private View footerView;
    /**
     * Null until an address is chosen by event or taken from the list; click refuses to go on
     * while it is null.
     */
    private String addressId;
    /**
     * Order total set in showConfirmOrder; click compares it, minus the used points, with the
     * balance.
     */
    private float totalPrice;
    private RelativeLayout addAddressLayout;
    private RelativeLayout modifyAddressLayout;
    private TextView phoneText;
    private TextView takePersonText;
    private TextView addressText;
    private int groupId;
    private int num;
    private int unionsId;

    private String sellerMessage = "";
    /**
     * Defaults sent if the footer is never touched: code SH, no message, invoice flag N and an
     * empty title.
     */
    private String deliverWay = "SH";
    private String invoiceFlag = "N";
    private String invoiceTitle = "";

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static void start(Activity activity, int groupId, int num, int unionsId) {
        Intent intent = new Intent(activity, GroupProdJumpToConfirmOrderActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        intent.putExtra(KEY_NUM, num);
        intent.putExtra(KEY_UNIONS_ID, unionsId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_confirm_order, true);
        setToolbarTitle(getString(R.string.confirm_order_text));
        // Header and footer are inflated once here and reused by renderOrder, which attaches them
        // to each adapter it creates.
        headerView = LayoutInflater.from(this).inflate(R.layout.head_cofirm_order, null);
        footerView = LayoutInflater.from(this).inflate(R.layout.end_confirm_order, null);
        addAddressLayout = (RelativeLayout) headerView.findViewById(R.id.rl_add_address);
        modifyAddressLayout = (RelativeLayout) headerView.findViewById(R.id.rl_modify_address);
        phoneText = (TextView) headerView.findViewById(R.id.tv_phone);
        takePersonText = (TextView) headerView.findViewById(R.id.tv_take_persion);
        addressText = (TextView) headerView.findViewById(R.id.tv_address);
        // Tapping the header opens the address list in a mode flagged true;
        // onEvent(MyAddressModel) is where a posted address is applied.
        headerView.setOnClickListener(v -> MyAddressActivity.start(this, true));

        groupId = getIntent().getIntExtra(KEY_GROUP_ID, 0);
        num = getIntent().getIntExtra(KEY_NUM, 0);
        unionsId = getIntent().getIntExtra(KEY_UNIONS_ID, 0);

        ((ConfirmOrderPresenter2) getPresenter()).loadAddresses();
        ((ConfirmOrderPresenter2) getPresenter()).loadOrderAmount(groupId, num, unionsId);
    }

    @Override
    protected void onResume() {
        // The balance is reloaded on every resume, so click sees a fresh value after returning
        // from another screen.
        super.onResume();
        ((ConfirmOrderPresenter2) getPresenter()).loadMoneyScore();
    }

    private void renderOrder(List<ConfirmOrderHeaderModel> confirmOrderHeaderData, int totalNumber, Float totalPrice) {
        // A new adapter is created on each call, replacing any earlier one.
        confirmOrderAdapter = new ConfirmOrderSectionAdapter(R.layout.item_confirm_order_content, R.layout.item_confirm_order_header, confirmOrderHeaderData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(confirmOrderAdapter);
        confirmOrderAdapter.openLoadAnimation();
        tvProdSum.setText("共" + totalNumber + "件商品，合计: ");
        tvProdPrice.setText("¥" + totalPrice);

        SwitchButton sb_switch = (SwitchButton) footerView.findViewById(R.id.sb);
        // The switch records useScore for click and updates the label: a total of 59.5 with
        // scoreDiscount 5 shows ¥54.5 when on and ¥59.5 when off.
        sb_switch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            useScore = isChecked;
            if (isChecked) {
                tvProdPrice.setText("¥" + (totalPrice - scoreDiscount));
            } else {
                tvProdPrice.setText("¥" + totalPrice);
            }
        });
        // Applies the switch's current state now, since the listener only fires on later changes.
        if (sb_switch.isChecked()) {
            tvProdPrice.setText("¥" + (totalPrice - scoreDiscount));
        } else {
            tvProdPrice.setText("¥" + totalPrice);
        }

        TextView tvDeliverWay = (TextView) footerView.findViewById(R.id.tv_deliver_way);
        tvDeliverWay.setText("送货上门");
        // The dialog reports a delivery code and its display text; the code goes to the deliverWay
        // field used by click, and the text goes to the label.
        footerView.findViewById(R.id.rl_deliver_way).setOnClickListener(v -> {
            new DeliverWayDialog(this, R.style.umeng_dialogStyle, (deliverWay, deliverWayText) -> {
                this.deliverWay = deliverWay;
                tvDeliverWay.setText(deliverWayText);
            }).show();
        });

        // 底部留言
        ((EditText) footerView.findViewById(R.id.et_seller_message)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable sallerLeaveMessage) {
                GroupProdJumpToConfirmOrderActivity.this.sellerMessage = sallerLeaveMessage.toString();
            }
        });

        // 发票抬头
        ((EditText) footerView.findViewById(R.id.et_invoiceTitle)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                GroupProdJumpToConfirmOrderActivity.this.invoiceTitle = editable.toString();
            }
        });

        //开发票开关
        SwitchButton sb_isInvoice = (SwitchButton) footerView.findViewById(R.id.sb_isInvoice);
        LinearLayout ll_invoiceTitle = (LinearLayout)footerView.findViewById(R.id.ll_invoiceTitle);
        // Flag Y shows the invoice title row and N hides it; the typed title stays in invoiceTitle
        // either way and is sent together with the flag.
        sb_isInvoice.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                invoiceFlag = "Y";
                ll_invoiceTitle.setVisibility(View.VISIBLE);
            } else {
                invoiceFlag = "N";
                ll_invoiceTitle.setVisibility(View.GONE);
            }
        });
        // Attached only after every footer listener is set; the header becomes the adapter's
        // header view and the footer a footer view.
        confirmOrderAdapter.setHeaderView(headerView);
        confirmOrderAdapter.addFooterView(footerView);
    }

    @OnClick(R.id.acb_settlement)
    public void click(View view) {
        // Without a balance the amount due can't be checked, so a reload is requested and this tap
        // is dropped; the user has to tap again.
        if (moneyScore == null) {
            ((ConfirmOrderPresenter2) getPresenter()).loadMoneyScore();
            showToast("正在获取余额，请稍候");
            return;
        }
        // Points are spent only when the switch is on, and then the whole discount is spent.
        if (useScore) {
            usedScore = scoreDiscount;
        } else {
            usedScore = 0;
        }
        // True only when the balance strictly exceeds the amount due. A total of 100 with
        // usedScore 10 and a balance of 95 gives 90 < 95, so true; a balance of exactly 90 gives
        // false.
        boolean isNoDeficiency = (totalPrice - usedScore) < moneyScore.getMoney();
        if (addressId != null) {
            // The presenter builds the request from the adapter rows plus every footer choice; a
            // null result leaves this screen open with nothing started.
            AddGroupOrderParam param = ((ConfirmOrderPresenter2) getPresenter()).buildGroupOrderParam(confirmOrderAdapter.getData(), sellerMessage, deliverWay, usedScore, addressId, invoiceFlag, invoiceTitle,groupId,num,unionsId);
            if (param != null) {
                PayOrderActivity.startWithGroupOrder(this, param, isNoDeficiency, moneyScore.getMoney());
                finish();//去结算后，关闭此界面
            }
        } else {
            showToast("请填写收货信息");
        }

    }


    protected ConfirmOrderPresenter2 newPresenter() {
        return new ConfirmOrderPresenter2(this);
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // to_pay_success_and_shutdown_activity is posted by GnetpgPayWebActivity.showCheckedState
        // when given true, and it closes this screen as well.
        if ("setting_default_take_address".equals(event)) {

        } else if ("to_pay_success_and_shutdown_activity".equals(event)) {
            finish();
        }
    }

    /**
     * 使用指定的收货地址。
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MyAddressModel myAddressModel) {
        // Keeps the whole model so that a later showAddresses prefers it over the default, then
        // fills the header with its details.
        this.address = myAddressModel;
        addressId = myAddressModel.getId();
        phoneText.setText(myAddressModel.getPhone());
        takePersonText.setText(myAddressModel.getContactName());
        // The address line is province, city, area and detail joined with no separators.
        addressText.setText(myAddressModel.getProvinceName() + myAddressModel.getCityName() + myAddressModel.getAreaName() + myAddressModel.getDetailedAddress());
        addAddressLayout.setVisibility(View.GONE);
        modifyAddressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmOrder(List<ConfirmOrderHeaderModel> confirmOrderHeaderData, int totalNumber, Float totalPrice, String tip,int discount) {
        renderOrder(confirmOrderHeaderData, totalNumber, totalPrice);
        this.totalPrice = totalPrice;
        // The commit button is enabled only once an order amount has been shown.
        acbCommit.setEnabled(true);
        // The discount feeds the footer labels below and the switch listener, which reads this
        // field at toggle time.
        scoreDiscount = discount;
        ((TextView) footerView.findViewById(R.id.tv_discountInfo)).setText(tip);
        ((TextView) footerView.findViewById(R.id.tv_score_final)).setText("可用"+scoreDiscount+"积分抵");
        ((TextView) footerView.findViewById(R.id.tv_score_money)).setText("¥"+scoreDiscount+".00");
    }

    @Override
    public void showMoneyScore(MoneyScoreModel moneyScore) {
        // Stores the balance that click requires; until this arrives, click only requests it
        // again.
        this.moneyScore = moneyScore;
    }

    @Override
    public void showAddresses(List<MyAddressModel> addresses) {
        // A null or empty list leaves the header as it was.
        if (addresses == null || addresses.size() == 0) {
            return;
        }
        // First pass: an address already chosen through onEvent keeps priority when the list
        // reloads.
        for (int i = 0; i < addresses.size(); i++) {
            if (isSameAddress(addresses.get(i))) {
                addressId = addresses.get(i).getId();
                phoneText.setText(addresses.get(i).getPhone());
                takePersonText.setText(addresses.get(i).getContactName());
                addressText.setText(addresses.get(i).getProvinceName() + addresses.get(i).getCityName() + addresses.get(i).getAreaName() + addresses.get(i).getDetailedAddress());
                addAddressLayout.setVisibility(View.GONE);
                modifyAddressLayout.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Second pass: the first entry flagged Y is marked selected and shown. Each non-default
        // entry before it shows the add-address layout, so with no default the screen ends on that
        // layout and addressId is left unchanged.
        for (int i = 0; i < addresses.size(); i++) {
            if ("Y".equals(addresses.get(i).getIsDefault())) {
                addresses.get(i).setSelect(true);
                addressId = addresses.get(i).getId();
                phoneText.setText(addresses.get(i).getPhone());
                takePersonText.setText(addresses.get(i).getContactName());
                addressText.setText(addresses.get(i).getProvinceName() + addresses.get(i).getCityName() + addresses.get(i).getAreaName() + addresses.get(i).getDetailedAddress());
                addAddressLayout.setVisibility(View.GONE);
                modifyAddressLayout.setVisibility(View.VISIBLE);
                return;
            } else {
                addAddressLayout.setVisibility(View.VISIBLE);
                modifyAddressLayout.setVisibility(View.GONE);
            }
        }
    }

    private boolean isSameAddress(MyAddressModel item) {
        // Matches by id only; a null item, an empty id or no chosen address gives false.
        return address != null && item != null && !TextUtils.isEmpty(item.getId()) && item.getId().equals(address.getId());
    }

}
