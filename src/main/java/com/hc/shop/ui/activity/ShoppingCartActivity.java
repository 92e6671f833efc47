/*
 * Runs the shopping cart screen. The presenter reports back through showCart, showAmount and
 * showStock, while adapter callbacks, check boxes and pull-to-refresh send edits and selections to
 * it. showAmount keeps selectedCount, which decides whether the settlement button goes on.
 * Settling passes the selection JSON to searchCart, and showStock then opens the confirmation
 * screen when the first result is "Y", after a dialog if a message came with it.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.ShoppingCartAdapter;
import com.hc.shop.bean.HasStockBean;
import com.hc.shop.presenter2.CartPresenter;
import com.hc.shop.manager.util.ListDividerDecoration;
import com.hc.shop.model.CalcAmountModel;
import com.hc.shop.model.ShoppingCart;
import com.hc.shop.model.ShoppingCartList;
import com.hc.shop.ui.view.ShoppingCartView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的购物车
 */
public class ShoppingCartActivity extends NavigableActivity implements SwipeRefreshLayout.OnRefreshListener, ShoppingCartView {
    @Bind(R.id.recyclerView)
    RecyclerView recylerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.cb_check)
    public CheckBox cbCheckAll;
    @Bind(R.id.tv_settlement_sum)
    public TextView settlementSum;
    @Bind(R.id.tv_settlement_price)
    public TextView settlementPrice;

    private List<ShoppingCart> cartList = new ArrayList<>();
    private ShoppingCartAdapter cartAdapter;
    private int selectedCount;
    private float totalPrice;

    @Override
    protected PresenterWrapper createPresenter() {
        return createCartPresenter();
    }

    /**
     * NEW_TASK lets callers start this screen from a non-Activity context, such as an application
     * context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_shopping_cart, true);
        setTitleRes(R.string.my_shopping_cart);
        initViews();

    }

    private void initViews() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(0xF4, 0x22, 0x20));
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.addItemDecoration(new ListDividerDecoration(this, 1,
                1, 60, 60));
        cartAdapter = new ShoppingCartAdapter(R.layout.item_shopping_cart_leve2, R.layout.item_shopping_cart_leve1,
                cartList, new ShoppingCartAdapter.OnCartListener() {
            // Each quantity edit goes to the presenter twice: first updateCartItem with the cart
            // and product ids, then updateProdNum with the adapter position.
            @Override
            public void onNumberChanged(int number, int position, ShoppingCartList content) {
                ((CartPresenter) getCallback()).updateCartItem(Integer.valueOf(content.getCarId()), Integer.valueOf(content.getProdId()),
                        number);
                ((CartPresenter) getCallback()).updateProdNum(position, number);
            }


            @Override
            public void onDelete(int position) {
                ((CartPresenter) getCallback()).deleteCartItem(position);
            }
        });
        recylerView.setAdapter(cartAdapter);
        // view is the tapped check box itself, so findViewById with its own id returns it; both
        // box ids select or unselect the same position according to the new checked state.
        cartAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cb_check:
                    if (((CheckBox) (view.findViewById(R.id.cb_check))).isChecked()) {
                        ((CartPresenter) getCallback()).selectByPosition(position);
                    } else {
                        ((CartPresenter) getCallback()).unselectByPosition(position);
                    }
                    break;
                case R.id.cb_check1:
                    if (((CheckBox) (view.findViewById(R.id.cb_check1))).isChecked()) {
                        ((CartPresenter) getCallback()).selectByPosition(position);
                    } else {
                        ((CartPresenter) getCallback()).unselectByPosition(position);
                    }
                    break;
            }
        });
        // Header rows ignore taps; content rows open the product detail for that row's product id.
        cartAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            ShoppingCart shoppingCart = (ShoppingCart) adapter.getData().get(position);
            if (!shoppingCart.isHeader) {
                WaresDetailActivity.start(ShoppingCartActivity.this, getString(R.string.wares_detail),
                        shoppingCart.t.getProdId(), 0);
            }
        });
        // Any setChecked call on this public box, not just a user tap, fires the listener and
        // triggers the select-all or unselect-all call.
        cbCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ((CartPresenter) getCallback()).selectItem(true, false, 0, 0);
            } else {
                ((CartPresenter) getCallback()).unselectItem(true, false, 0, 0);
            }
        });
    }

    @Override
    public void onRefresh() {
        ((CartPresenter) getCallback()).reloadCart();
    }

    protected CartPresenter createCartPresenter() {
        return new CartPresenter(this);
    }

    @OnClick(R.id.acb_settlement)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.acb_settlement:
                // selectedCount comes from the latest showAmount; before any amount arrives it is
                // zero, and settling only shows a toast.
                if (selectedCount > 0) {
                    ((CartPresenter) getCallback()).searchCart(((CartPresenter) getCallback()).toConfirmOrderJson());
                } else {
                    showToast("请选择商品！");
                }
                break;
        }
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showCart(final List<ShoppingCart> shoppingCarts) {
        cartAdapter.setNewData(shoppingCarts);
        // Stops the pull-to-refresh spinner once data arrives.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // The empty state follows the presenter's own cart models, not the size of the list just
        // shown.
        if (((CartPresenter) getCallback()).getCartModels().size() > 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void showTotalPrice(float totalPrice) {

    }


    @Override
    public void showCartCount(int count) {

    }

    @Override
    public void showAmount(List<CalcAmountModel> modelList) {
        // Only the first entry is used, and a null or empty list keeps the previous totals and
        // selectedCount; e.g. orderTotal 59.9 with prodNumTotal 3 shows "¥ 59.9" and "共3件商品,合计:".
        if (modelList != null && modelList.size() > 0) {
            String settlemntTextPrice = "¥ " + modelList.get(0).getOrderTotal();
            totalPrice = modelList.get(0).getOrderTotal();
            settlementPrice.setText(settlemntTextPrice);
            settlementSum.setText("共" + modelList.get(0).getProdNumTotal() + "件商品,合计:");
            selectedCount = modelList.get(0).getProdNumTotal();
        }
    }

    @Override
    public void showStock(List<HasStockBean> hasStockBeanList) {
        // Reads only the first entry and expects the list to be non-empty.
        String result=hasStockBeanList.get(0).getResult();
        String message=hasStockBeanList.get(0).getMessage();
        // With a message, the user must confirm a dialog first, and even then the confirmation
        // screen opens only when result is "Y". Without a message, a "Y" result opens it at once
        // and any other result does nothing.
        if(!TextUtils.isEmpty(message)){
            AlertDialog.Builder dialog = new AlertDialog.Builder(ShoppingCartActivity.this);
            dialog.setMessage(message);
            dialog.setCancelable(true);
            dialog.setPositiveButton("确定", (dialog1, which) -> {
                if("Y".equals(result)){
                    // The JSON is rebuilt from the presenter at this moment, and result is always
                    // "Y" here.
                    ShopCarOrWaresJumpToConfirmOrderActivity.start(ShoppingCartActivity.this, ((CartPresenter) getCallback()).toConfirmOrderJson(), result);
                }
            });
            dialog.show();
        }else{
            if("Y".equals(result)){
                ShopCarOrWaresJumpToConfirmOrderActivity.start(ShoppingCartActivity.this, ((CartPresenter) getCallback()).toConfirmOrderJson(), result);
            }
        }
    }
}
