/*
 * Lists the user's bank cards from BankPresenter. A tap on a card's check box goes to saveBank, a
 * confirmed tap on its delete view sends the card id to loadBanks, and the menu opens
 * BankCardBindActivity. When the isGetCard extra is set, tapping a row returns that card.
 * Pull-to-refresh, any showResult and the BindCardSuccess event all lead to loadBankList, whose
 * reply arrives in showBankList. A picked card is posted on EventBus as the BankModel itself, so
 * the caller receives it by subscribing rather than as an activity result.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.BankModel;
import com.hc.shop.presenter2.BankPresenter;
import com.hc.shop.ui.view.BankView;
import com.hc.shop.utils.DebouncedClickListener;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.model.BaseModel;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

public class BankCardListActivity extends NavigableActivity implements SwipeRefreshLayout.OnRefreshListener, BankView {


    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    BankCardAdapter adapter;

    /**
     * Set from the isGetCard extra; when false, a row tap does nothing.
     */
    private boolean selectMode = false;

    @Override
    protected PresenterWrapper createPresenter() {
        return createPresenterInstance();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bank_card_list, true);
        setToolbarTitle(R.string.bind_bank_card);
        initViews();
    }

    private void initViews() {
        selectMode = getIntent().getBooleanExtra("isGetCard", false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red_F42220);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new BankCardAdapter(this, R.layout.item_band_card_list);
        recyclerView.setAdapter(adapter);
        // Child clicks come only from cb_check, which convert registers; the tapped card's id and
        // its current isDefault value go to saveBank.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (baseQuickAdapter, view, i) -> {
            final BankModel bankModel = (BankModel) baseQuickAdapter.getData().get(i);
            ((BankPresenter) getPresenter()).saveBank(bankModel.getId(), bankModel.getIsDefault());

        });
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseQuickAdapter, view, i) -> {
            // when opened to pick a card, hand the chosen one back and close
            if (selectMode) {
                // The BankModel object itself is the event, so a receiver has to subscribe for
                // that type.
                EventBus.getDefault().post(baseQuickAdapter.getData().get(i));
                finish();
            }
        });
    }

    @Override
    public void showBankList(List<BankModel> bankModelList) {
        // Shows content and stops the spinner before swapping in the list; setNewData replaces the
        // old items rather than appending.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        swipeRefreshLayout.setRefreshing(false);
        adapter.setNewData(bankModelList);
    }

    @Override
    public void showResult(BaseModel model) {
        // The model is ignored: any result triggers a full reload so the list shows the change.
        this.onRefresh();
    }

    /**
     * A non-static inner class, so it can reach getPresenter() and use BankCardListActivity.this
     * as the dialog's context.
     */
    public class BankCardAdapter extends BaseQuickAdapter<BankModel, BaseViewHolder> {

        private Activity activity;

        public BankCardAdapter(Activity activity, int layoutResId) {
            super(layoutResId);
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder helper, BankModel item) {
            helper.setText(R.id.tv_card_num, "账户名称：" + item.getName());
            helper.setText(R.id.tv_name, "卡号：" + item.getCardId());
            // A card without a bank shows the label with nothing after it rather than "null".
            if (!TextUtils.isEmpty(item.getBank())) {
                helper.setText(R.id.tv_card_bank, "开户行：" + item.getBank());
            } else {
                helper.setText(R.id.tv_card_bank, "开户行：");
            }

            // The listener is set again on every bind, so a recycled row always acts on the card
            // it currently shows.
            helper.getView(R.id.tv_delete).setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // Only the positive button acts, passing this card's id to loadBanks; the
                    // negative button just closes the dialog.
                    new AlertDialog.Builder(BankCardListActivity.this).setMessage(R.string.sure_delete)
                            .setPositiveButton(R.string.confirm_text, (dialog, which) -> {
                                ((BankPresenter) getPresenter()).loadBanks(item.getId());
                            })
                            .setNegativeButton(R.string.cancle_text, null).show();
                }
            });
            // Registers cb_check so its taps reach the item-child listener set in initViews.
            helper.addOnClickListener(R.id.cb_check);
        }
    }

    /**
     * Returns the concrete BankPresenter type that the casts of getPresenter() rely on.
     */
    protected BankPresenter createPresenterInstance() {
        return new BankPresenter(this);
    }

    @Override
    public void onRefresh() {
        ((BankPresenter) getPresenter()).loadBankList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_img, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the screen explicitly; the super call below still runs afterwards.
                finish();
                break;

            case R.id.menu_add:
                BankCardBindActivity.start(this);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives String events; only BindCardSuccess reloads the list, and any other string is
     * ignored.
     */
    @Subscribe
    @Override
    public void onEvent(String event) {
        if (event.equals("BindCardSuccess")) {
            ((BankPresenter) getPresenter()).loadBankList();
        }
    }
}
