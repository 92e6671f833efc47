/*
 * Shows the order confirmation screen. onCreate hands the order JSON and stock flag to the
 * presenter, which then calls back through the ConfirmOrderView methods. showConfirmOrder builds
 * the list with a header for the delivery address and a footer for points, seller message and
 * invoice input. showMoneyScore stores the balance, and showAddresses or an address event fills in
 * addressId. The footer listeners and click share fields such as useScore, invoiceFlag and
 * sellerMessage. click needs both the balance and an address before it builds the order parameter
 * and moves on to PayOrderActivity.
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
import com.hc.shop.presenter2.ConfirmOrderPresenter;
import com.hc.shop.model.AddOrderParam;
import com.hc.shop.model.ConfirmOrderHeaderModel;
import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.ui.view.ConfirmOrderView;
import com.kyleduo.switchbutton.SwitchButton;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class ShopCarOrWaresJumpToConfirmOrderActivity extends NavigableActivity
        implements ConfirmOrderView {
    /**
     * Intent extra keys written by start and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String EXTRA_JSON = "json";
    private static final String EXTRA_HAS_STOCK ="hasStock" ;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_settlement_price)
    TextView tvProdPrice;
    @Bind(R.id.tv_settlement_sum)
    TextView tvProdSum;
    @Bind(R.id.acb_settlement)
    AppCompatButton acbCommit;

    private ConfirmOrderSectionAdapter orderAdapter;

    private String sellerMessage = "";
    /**
     * Passed unchanged to buildAddOrderParam; no code in this class reassigns it.
     */
    private String payType = "SH";
    private String invoiceFlag = "N"; //是否开发票：Y|N
    private String invoiceTitle = "";//发票抬头
    private String invoiceCompany = "";
    private String invoiceCreditCode = "";
    private String invoiceAddress = "";
    private String invoiceBank = "";
    private String invoiceAccount = "";
    private String invoicePhone = "";
    /**
     * Stays null until an address arrives through showAddresses or the MyAddressModel event; click
     * refuses to continue while it is null.
     */
    private String addressId;
    /**
     * Null until showMoneyScore runs; click uses null here as the sign that the balance has not
     * loaded.
     */
    private MoneyScoreModel scoreModel;
    /**
     * Address received through the event bus; showAddresses prefers a list entry with the same id
     * over the default address.
     */
    private MyAddressModel selectedAddress;

    private View headView;
    private RelativeLayout addAddressLayout;
    private RelativeLayout modifyAddressLayout;
    private TextView phoneText;
    private TextView takePersonText;
    private TextView addressText;
    /**
     * Either the full available score or zero, decided in click from useScore, so partial use of
     * points is not possible.
     */
    private int usedScore;
    private boolean useScore;
    private View footView;
    private EditText invoiceCompanyEdit;
    private EditText invoiceCreditCodeEdit;
    private EditText invoiceAddressEdit;
    private EditText invoiceBankEdit;
    private EditText invoiceAccountEdit;
    private EditText invoicePhoneEdit;
    /**
     * Order total stored by showConfirmOrder and compared with the account balance in click.
     */
    private float totalMoney;
    /**
     * Points available for this order, set by showConfirmOrder and read by the points switch
     * listener each time it is toggled.
     */
    private int score;
    /**
     * Raw extra from the caller, forwarded both to the presenter and to PayOrderActivity; the cart
     * screen passes "Y".
     */
    private String hasStock;

    @Override
    protected PresenterWrapper createPresenter() {
        return createOrderPresenter();
    }

    public static void start(Activity activity, String json, String hasStock) {
        Intent intent = new Intent(activity, ShopCarOrWaresJumpToConfirmOrderActivity.class);
        intent.putExtra(EXTRA_JSON, json);
        intent.putExtra(EXTRA_HAS_STOCK, hasStock);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_confirm_order, true);
        setTitle(getString(R.string.confirm_order_text));
         hasStock = getIntent().getStringExtra(EXTRA_HAS_STOCK);
        // Header and footer are inflated without a parent because the adapter attaches them in
        // bindOrderList; until then their child views exist but are not on screen.
        headView = LayoutInflater.from(this).inflate(R.layout.head_cofirm_order, null);
        footView = LayoutInflater.from(this).inflate(R.layout.end_confirm_order, null);
        addAddressLayout = (RelativeLayout) headView.findViewById(R.id.rl_add_address);
        modifyAddressLayout = (RelativeLayout) headView.findViewById(R.id.rl_modify_address);
        phoneText = (TextView) headView.findViewById(R.id.tv_phone);
        takePersonText = (TextView) headView.findViewById(R.id.tv_take_persion);
        addressText = (TextView) headView.findViewById(R.id.tv_address);
        // Tapping anywhere in the header opens MyAddressActivity.
        headView.setOnClickListener(v-> MyAddressActivity.start(this, true));
        // The filled-in address block stays hidden until showAddresses or the address event has an
        // address to show.
        modifyAddressLayout.setVisibility(View.GONE);
        // The JSON and stock flag from the intent go to the presenter before loadConfirmOrder is
        // called; click calls loadConfirmOrder again if the balance is still missing.
        String json = getIntent().getStringExtra(EXTRA_JSON);

        ((ConfirmOrderPresenter) getCallback()).submitOrder(json, hasStock);
        ((ConfirmOrderPresenter) getCallback()).loadConfirmOrder();
    }


    @Override
    protected void onResume() {
        // onResume also runs right after the first onCreate, so refresh follows the initial load
        // as well as each return to this screen.
        super.onResume();
        // 回到本界面时刷新数据
        ((ConfirmOrderPresenter) getCallback()).refresh();
    }


    /**
     * 绑定数据.
     */
    private void bindOrderList(List<ConfirmOrderHeaderModel> orderHeaderModels, int quantity, Float price) {
        // A new adapter is built on every call, so each showConfirmOrder replaces the list; the
        // header and footer are re-attached at the end of this method.
        orderAdapter = new ConfirmOrderSectionAdapter(R.layout.item_confirm_order_content,
                R.layout.item_confirm_order_header, orderHeaderModels);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.openLoadAnimation();
        // Float concatenation prints the raw value, so 120.5 becomes "¥120.5" with no fixed number
        // of decimals.
        String totalPrice = "\u00A5" + price;
        tvProdSum.setText("共" + quantity + "件商品，合计: ");
        tvProdPrice.setText(totalPrice);
        SwitchButton sb_score = (SwitchButton) footView.findViewById(R.id.sb);
        // The listener captures this call's price but reads the score field at toggle time, e.g.
        // price 120.5 and score 20 show "¥100.5" while on.
        sb_score.setOnCheckedChangeListener((buttonView, isChecked) -> {
            useScore = isChecked;    // 是否使用积分
            if (isChecked) {
                tvProdPrice.setText("\u00A5" + (price - score));
            } else {
                tvProdPrice.setText("\u00A5" + price);
            }
        });
        // Sets the label for the switch's current state, since the listener only fires on later
        // changes.
        if(sb_score.isChecked()){
            tvProdPrice.setText("\u00A5" + (price - score));
        }else{
            tvProdPrice.setText("\u00A5" + price);
        }
        EditText editText = (EditText) footView.findViewById(R.id.et_seller_message);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps sellerMessage current on every edit, so click uses the field rather than
                // reading the view.
                sellerMessage = s.toString();

            }
        });
        SwitchButton sb_invoice = (SwitchButton) footView.findViewById(R.id.sb_isInvoice);
        LinearLayout ll_invoiceTitle = (LinearLayout) footView.findViewById(R.id.ll_invoiceTitle);
        // invoiceFlag follows the switch, and the invoice input block is visible only while it is
        // on; click still reads the other invoice inputs when it is off.
        sb_invoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //发票处理
                invoiceFlag = "Y";
                ll_invoiceTitle.setVisibility(View.VISIBLE);
            } else {
                invoiceFlag = "N";
                ll_invoiceTitle.setVisibility(View.GONE);
            }
        });
        EditText et_invoiceTitle = (EditText) footView.findViewById(R.id.et_invoiceTitle);
        et_invoiceTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                invoiceTitle = s.toString();
            }
        });

        // Kept as fields because click reads these six inputs only when submitting, unlike the
        // title and message, which watchers copy as they are typed.
        invoiceCompanyEdit = (EditText) footView.findViewById(R.id.et_invoiceCompany);
        invoiceCreditCodeEdit = (EditText) footView.findViewById(R.id.et_invoiceCreditCode);
        invoiceAddressEdit = (EditText) footView.findViewById(R.id.et_invoiceAddress);
        invoiceBankEdit = (EditText) footView.findViewById(R.id.et_invoiceBank);
        invoiceAccountEdit = (EditText) footView.findViewById(R.id.et_invoiceAccount);
        invoicePhoneEdit = (EditText) footView.findViewById(R.id.et_invoicePhone);

        // Attached last, after every footer view has been looked up and wired.
        orderAdapter.setHeaderView(headView);
        orderAdapter.addFooterView(footView);
    }

    @OnClick(R.id.acb_settlement)
    public void click(View view) {
        // The balance is needed below; if showMoneyScore has not run yet, this asks the presenter
        // again and returns without submitting.
        if (scoreModel == null) {
            ((ConfirmOrderPresenter) getCallback()).loadConfirmOrder();
            showToast("正在获取余额，请稍候");
            return;
        }
        // do pay
        if (useScore) {
            usedScore = score;
        } else {
            usedScore = 0;
        }
        // 订单总价是否低于可用金额
        boolean isScoreCoversAll = totalMoney >= scoreModel.getMoney() ? false : true;
        // The invoice inputs and orderAdapter are set in bindOrderList, so this path relies on
        // showConfirmOrder having run first.
        if (addressId != null) {
            // 发票内容
            invoiceCompany = invoiceCompanyEdit.getText().toString();
            invoiceCreditCode = invoiceCreditCodeEdit.getText().toString();
            invoiceAddress = invoiceAddressEdit.getText().toString();
            invoiceBank = invoiceBankEdit.getText().toString();
            invoiceAccount = invoiceAccountEdit.getText().toString();
            invoicePhone = invoicePhoneEdit.getText().toString();

            // The presenter may return null, in which case the screen stays open and nothing else
            // happens.
            AddOrderParam addOrderParam = ((ConfirmOrderPresenter) getCallback()).buildAddOrderParam(orderAdapter.getData(), sellerMessage, payType, usedScore, addressId,
                    invoiceFlag, invoiceTitle, invoiceCompany, invoiceCreditCode, invoiceAddress, invoiceBank, invoiceAccount, invoicePhone);

            if(addOrderParam != null) {
                // The balance is widened to Double for the payment screen, and this screen closes
                // once that screen is started.
                PayOrderActivity.startWithOrder(this, addOrderParam, isScoreCoversAll, Double.valueOf(scoreModel.getMoney()), hasStock);
                finish();
            }
        } else {
            showToast("请填写收货信息");
        }
    }

    protected ConfirmOrderPresenter createOrderPresenter() {
        return new ConfirmOrderPresenter(this);
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Only the pay-success event closes this screen; the first test never changes the outcome
        // because the two strings differ.
        if (!"setting_default_take_address".equals(event) && "to_pay_success_and_shutdown_activity".equals(event)) {
            finish();
        }
    }

    /**
     * Runs on the main thread because it updates views; it also records the address so that a
     * later showAddresses keeps it instead of the default.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MyAddressModel addressModel) {
        selectedAddress = addressModel;
        addressId = addressModel.getId();
        phoneText.setText(addressModel.getPhone());
        takePersonText.setText(addressModel.getContactName());
        // The address parts are joined with no separators.
        addressText.setText(addressModel.getProvinceName() + addressModel.getCityName() + addressModel.getAreaName() + addressModel.getDetailedAddress());
        addAddressLayout.setVisibility(View.GONE);
        modifyAddressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmOrder(List<ConfirmOrderHeaderModel> orderHeaderModels, int quantity, Float price, String orderDiscount, int score) {
        bindOrderList(orderHeaderModels, quantity, price);
        totalMoney = price;
        // The settlement button is enabled here, after the list, the totals and the invoice inputs
        // it depends on have been set up.
        acbCommit.setEnabled(true);
        // 积分
        this.score = score;
        // 订单优惠
        TextView tv_discountInfo = (TextView) footView.findViewById(R.id.tv_discountInfo);
        tv_discountInfo.setText(orderDiscount);
        // 积分显示
        TextView tv_score_final = (TextView) footView.findViewById(R.id.tv_score_final);
        tv_score_final.setText("可用" + score + "积分抵");
        TextView tv_score_money = (TextView) footView.findViewById(R.id.tv_score_money);
        // The score is shown as a whole amount with a fixed ".00", e.g. 20 points read "¥20.00".
        tv_score_money.setText("\u00A5" + score + ".00");
    }

    @Override
    public void showMoneyScore(MoneyScoreModel moneyScoreModel) {
        scoreModel = moneyScoreModel;
    }

    @Override
    public void showAddresses(List<MyAddressModel> baseModels) {
        // An empty or null list leaves the address views and addressId as they are.
        if (baseModels == null || baseModels.size() == 0) {
            return;
        }
        // First pass: keep the address already chosen through the event, matched by a non-empty
        // id.
        for (int i = 0; i < baseModels.size(); i++) {
            if (isSelectedAddress(baseModels.get(i))) {
                addressId = baseModels.get(i).getId();
                phoneText.setText(baseModels.get(i).getPhone());
                takePersonText.setText(baseModels.get(i).getContactName());
                addressText.setText(baseModels.get(i).getProvinceName() + baseModels.get(i).getCityName()+baseModels.get(i).getAreaName() + baseModels.get(i).getDetailedAddress());
                addAddressLayout.setVisibility(View.GONE);
                modifyAddressLayout.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Second pass: fall back to the entry marked "Y" as default and flag it selected. Each
        // non-default entry before it shows the add-address prompt, so [N, Y] shows the prompt and
        // then switches to the filled block. A list with no default ends on the prompt, and
        // addressId keeps its old value.
        for (int i = 0; i < baseModels.size(); i++) {
            if("Y".equals(baseModels.get(i).getIsDefault())) {
                baseModels.get(i).setSelect(true);
                addressId = baseModels.get(i).getId();
                phoneText.setText(baseModels.get(i).getPhone());
                takePersonText.setText(baseModels.get(i).getContactName());
                addressText.setText(baseModels.get(i).getProvinceName() + baseModels.get(i).getCityName() + baseModels.get(i).getAreaName() + baseModels.get(i).getDetailedAddress());
                addAddressLayout.setVisibility(View.GONE);
                modifyAddressLayout.setVisibility(View.VISIBLE);
                return;
            } else {
                addAddressLayout.setVisibility(View.VISIBLE);
                modifyAddressLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only when both are non-null and share the same non-empty id.
     */
    private boolean isSelectedAddress(MyAddressModel address) {
        return selectedAddress != null && address != null && !TextUtils.isEmpty(address.getId())
                && address.getId().equals(selectedAddress.getId());
    }
}
