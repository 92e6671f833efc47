/*
 * Shows one product's detail page and lets the user collect, share, buy or add it to the cart.
 * initView asks the WaresDetailPresenter for the detail and stock of waresId with the current
 * franchiseeId. showWaresDetail passes the result to fillWaresDetail, which chooses the price rows
 * by login state and account level and the promotion panel by activity type. The fields
 * franchiseeId and useNoConstructionPrice hold the shared purchase state: an affiliate chosen
 * through onEvent, the platform-delivery hint, the no-construction checkbox and each detail reload
 * can all change franchiseeId, and refreshConstructionPriceState runs just before a buy or
 * add-to-cart request. showStock reads a stock-check result and, when it is "Y", builds the order
 * JSON and opens order confirmation. A single RxJava countdown redraws the end-time label each
 * second until onDestroyView stops it.
 */
package com.hc.shop.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hc.shop.R;
import com.hc.shop.adapter2.GroupProdAdapter;
import com.hc.shop.bean.HasStockBean;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.TimeUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.manager.widget.MProgressBar;
import com.hc.shop.manager.widget.NumberButton;
import com.hc.shop.manager.widget.HintDialog;
import com.hc.shop.manager.widget.WaresImageHolder;
import com.hc.shop.model.GroupProdModel;
import com.hc.shop.model.NearByAffiliateModel;
import com.hc.shop.model.WaresDetailModel;
import com.hc.shop.presenter2.WaresDetailPresenter;
import com.hc.shop.ui.activity.GroupProdJumpToConfirmOrderActivity;
import com.hc.shop.ui.activity.LoginActivity;
import com.hc.shop.ui.activity.NearByAffiliateActivity;
import com.hc.shop.ui.activity.ShopCarOrWaresJumpToConfirmOrderActivity;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.hc.shop.ui.view.WaresDetailView;
import com.hc.shop.utils.ClickUtils;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.fragment.BaseFragment;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.umeng.library.dialog.UmengShareDialog;

import de.greenrobot.event.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

/**
 * createWaresDetailPresenter passes this fragment to the presenter, so the WaresDetailView methods
 * below are how presenter results reach the screen.
 */
public class WaresDetailFragment extends BaseFragment implements WaresDetailView {
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @Bind(R.id.tv_wares_name)
    TextView waresName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_market_price)
    TextView tvMarketPrice;
    @Bind(R.id.tv_activity_price)
    TextView tvActivityPrice;
    @Bind(R.id.nb_num)
    NumberButton waresNum;
    @Bind(R.id.actv_add)
    AppCompatTextView addShopping;
    @Bind(R.id.actv_buy)
    AppCompatTextView actv_buy;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ctv_collection)
    CheckedTextView ctvCollection;
    @Bind(R.id.tv_title_group)
    TextView tvTitleGroup;
    @Bind(R.id.rl_layout2)
    View append;
    @Bind(R.id.tv_activity_price1)
    TextView tvActivityPrice1;
    @Bind(R.id.tv_have_bought)
    TextView tvHaveBought;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.progress_bar)
    MProgressBar progressBar;
    @Bind(R.id.tv_inventory)//库存量
            TextView tvInventory;
    @Bind(R.id.tv_prod_sales_vol)//销量
            TextView tvProdSalesVol;
    @Bind(R.id.tv_lookup_nearby_affiliate)
    TextView tv_lookup_nearby_affiliate;//查看附近联盟商
    @Bind(R.id.tv_nearby_affiliate_hint)
    TextView tv_nearby_affiliate_hint;

    @Bind(R.id.rl_activity)
    RelativeLayout rlActivity;
    @Bind(R.id.rl_group)
    RelativeLayout rlGroup;
    @Bind(R.id.rl_price)
    RelativeLayout rlprice;
    @Bind(R.id.rlactivityend)
    RelativeLayout rlactivityend;
    @Bind(R.id.rl_nearby_affiliate)
    RelativeLayout rlNearbyAffiliate;
    @Bind(R.id.ll_activity_layout)
    LinearLayout ll_activity_layout;
    @Bind(R.id.ll_fulldown)
    LinearLayout llFulldown;
    @Bind(R.id.tv_fulldown)
    TextView tvFullDown;
    @Bind(R.id.ll_sameFullDown)
    LinearLayout llSameFullDown;
    @Bind(R.id.tv_sameFullDown)
    TextView tvSameFullDown;

    //是否使用无施工价购买
    private boolean useNoConstructionPrice = false;
    //选择的加盟商id(默认为-1，使用无施工价时设置为-1)
    private int franchiseeId = -1;

    @Bind(R.id.cb_no_construction_price)
    CheckBox cb_no_construction_price;

    @Bind(R.id.tv_no_construction_price)
    TextView tv_no_construction_price;
    @Bind(R.id.rl_no_construction_price)
    RelativeLayout rl_no_construction_price;

    @Bind(R.id.multi_view)
    MultiStateView mMultiStateView;

    private GroupProdAdapter groupAdapter;


    /**
     * The last detail shown. It is set in showWaresDetail before fillWaresDetail runs, and the buy
     * click checks it so nothing is ordered before a detail has loaded.
     */
    WaresDetailModel waresDetail;
    NearByAffiliateModel nearbyAffiliate;

    @Override
    protected PresenterWrapper createPresenter() {
        return createWaresDetailPresenter();
    }

    /**
     * Protected so a subclass can supply its own presenter. Every getPresenter() cast in this
     * class assumes the result is a WaresDetailPresenter.
     */
    protected WaresDetailPresenter createWaresDetailPresenter() {
        WaresDetailPresenter presenter = new WaresDetailPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wares_detail;
    }

    /**
     * waresId is read from the host activity in initView. waresTitle and imagePath are filled by
     * fillWaresDetail and go into the share object, so a share made before any detail has arrived
     * passes null for both.
     */
    private int waresId;
    private String waresTitle;
    private String imagePath;

    @Override
    protected void initView() {
        // Any exception during setup is only logged. The steps after the one that failed are then
        // skipped, so a failed host cast, for example, leaves the adapter and the retry button
        // unset.
        try {
            convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setScrollDuration(4000);
            convenientBanner.setPageIndicator(new int[]{R.mipmap.ic_indicator_true, R.mipmap.ic_indicator_false});
            // The host must be a WaresDetailActivity. The first detail and stock requests go out
            // while franchiseeId is still -1.
            waresId = ((WaresDetailActivity) getActivity()).waresId;
            ((WaresDetailPresenter) getPresenter()).loadDetail(waresId, franchiseeId);
            //库存量
            ((WaresDetailPresenter) getPresenter()).updateQuantity(waresId, franchiseeId);

            // The callback reads franchiseeId when a group item is chosen, not when the adapter is
            // built, so it picks up an affiliate chosen later.
            groupAdapter = new GroupProdAdapter(getActivity(), (model, num) -> {
                GroupProdJumpToConfirmOrderActivity.start(getActivity(), model.getGroupId(), num, franchiseeId);
            });
            groupAdapter.prepare();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(groupAdapter);

            // The retry button sits inside the error state's view. Tapping it shows the loading
            // state and repeats only the detail request, not the stock request.
            mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                    .findViewById(R.id.acbtn_retry).setOnClickListener(view -> {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                ((WaresDetailPresenter) getPresenter()).loadDetail(waresId, franchiseeId);
            });
        } catch (Exception e) {
            Log.e("rrr", e.toString());
        }
    }

    @Override
    public void showWaresDetail(WaresDetailModel wareProdDetail) {
        //展示商品详情
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Must be assigned before fillWaresDetail runs, because that method tests this field
        // rather than its argument.
        waresDetail = wareProdDetail;
        fillWaresDetail(wareProdDetail);
    }

    //文件下载监听，回调中弹出分享框
    private FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void completed(BaseDownloadTask task) {
            // When a download completes, it builds the same share dialog as the share button,
            // using waresId, imagePath and waresTitle as they stand at that moment.
            LogUtils.d(task.getUrl() + "=======================" + task.getPath() + "====" + task.getFilename());
            UmengShareDialog umengShareDialog = new UmengShareDialog(getActivity(),  R.style.umeng_dialogStyle,
                    ((WaresDetailPresenter) getPresenter()).buildShareObj(waresId, imagePath, waresTitle),
                    4, type -> ((WaresDetailPresenter) getPresenter()).buyNow(waresId, type));
            umengShareDialog.show();
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            ToastUtils.showShort("失败");
        }

        // pending, progress, warn and paused are required by the listener base and do nothing
        // here.
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

    };

    /**
     * Shows only a toast with the add_success string and does not change the page state.
     */
    @Override
    public void showEmptyState() {
        showToast(getString(R.string.add_success));
    }

    @Override
    public void showGroupProds(List<GroupProdModel> groups) {
        // setData runs first, so the adapter holds the list even when the row is hidden. With 0
        // groups, the group row and its title are both GONE; with 2 groups, both are VISIBLE.
        groupAdapter.setData(groups);
        if (groups.size() > 0) {
            rlGroup.setVisibility(View.VISIBLE);
            tvTitleGroup.setVisibility(View.VISIBLE);
        } else {
            rlGroup.setVisibility(View.GONE);
            tvTitleGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFullDownInfo(String s) {
        // Overwrites any text fillWaresDetail set from getMallFullDownInfo, and leaves the row's
        // visibility unchanged.
        tvFullDown.setText(s);
    }

    /**
     * The loading callbacks set the collection toggle: showLoading checks it and hideLoading
     * clears it. The collection click reads that checked state to choose between saveProdNote and
     * addToCart.
     */
    @Override
    public void showLoading() {
        ctvCollection.setChecked(true);
    }

    @Override
    public void hideLoading() {
        ctvCollection.setChecked(false);

    }

    @Override
    public void showStock(List<HasStockBean> list) {
        //确认订单，返回消息
        String result = list.get(0).getResult();
        // Only the first entry is read, so the list must not be empty; get(0) on an empty list
        // throws IndexOutOfBoundsException.
        String message = list.get(0).getMessage();
        // With a message, the user sees it first, and confirmation opens only after pressing the
        // positive button and only if result is "Y". Without a message, a "Y" result opens
        // confirmation at once, and any other result does nothing.
        if (!TextUtils.isEmpty(message)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(message);
            builder.setCancelable(true);
            builder.setPositiveButton("确定", (dialog1, which) -> {
                if ("Y".equals(result)) {
                    // The JSON is built when the button is pressed, so it uses the quantity in
                    // waresNum at that moment, together with franchiseeId and
                    // useNoConstructionPrice as last set.
                    String json = ((WaresDetailPresenter) getPresenter()).buildConfirmOrderJson(waresNum.getNumber(), franchiseeId, useNoConstructionPrice);
                    ShopCarOrWaresJumpToConfirmOrderActivity.start(getActivity(), json, result);
                }
            });
            builder.show();
        } else {
            if ("Y".equals(result)) {
                String json = ((WaresDetailPresenter) getPresenter()).buildConfirmOrderJson(waresNum.getNumber(), franchiseeId, useNoConstructionPrice);
                ShopCarOrWaresJumpToConfirmOrderActivity.start(getActivity(), json, result);
            }
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // On first visibility the page switches to the error state. The content view replaces it
        // only when showWaresDetail runs, and the retry button wired in initView starts a fresh
        // load.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * Fills every section from one detail in a fixed order: title and image, franchiseeId, prices,
     * stock and sales, activity panel, discount rows, buy buttons, banner, collection state and
     * the no-construction row. Later steps can override earlier ones; for example, the activity
     * panel rewrites tvMarketPrice with a strike-through.
     */
    private void fillWaresDetail(WaresDetailModel wareProdDetail) {
        if (waresDetail != null) {
            waresTitle = wareProdDetail.getName();
            if (wareProdDetail.getImgPath() != null && wareProdDetail.getImgPath().size() > 0) {
                imagePath = wareProdDetail.getImgPath().get(0).getPath();
            }
            // Each reload replaces franchiseeId with the detail's own value, overriding what
            // onEvent or the hint click set before the request.
            franchiseeId = waresDetail.getFranchiseeId();
            waresName.setText(waresDetail.getName());
            // Prices fall into three cases: logged out, logged-in low-level account, and other
            // logged-in accounts. In each case an empty effective price falls back to showing the
            // market price without an activity price. Only the last case shows the purchase price
            // in tvPrice.
            if (!UserSession.isLogin()) {
                if (TextUtils.isEmpty(ShopUtils.getEffectivePrice(waresDetail))) {
                    tvActivityPrice.setVisibility(View.GONE);
                    tvMarketPrice.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.INVISIBLE);
                    tvMarketPrice.setText("¥" + waresDetail.getMarketPrice().floatValue());
                } else {
                    tvActivityPrice.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.INVISIBLE);
                    Spannable marketPrice = new SpannableString(getString(R.string.rmb) + " " + waresDetail.getMarketPrice().floatValue());
                    // Only the first character, the currency sign, gets the 18dp size and the gray
                    // color, because both spans cover index 0 to 1. The amount keeps the view's
                    // own style.
                    marketPrice.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(getActivity(), 18)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    marketPrice.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_gray_888e99)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMarketPrice.setText(marketPrice);
                    tvActivityPrice.setText(ShopUtils.getEffectivePrice(waresDetail));
                }
            } else {
                // When the detail does not allow choosing an affiliate, the lookup link is
                // disabled, hidden and grayed. The non-activity branch below repeats this check.
                if (!wareProdDetail.isCanChooseUnion()) {
                    tv_lookup_nearby_affiliate.setEnabled(false);
                    tv_lookup_nearby_affiliate.setVisibility(View.GONE);
                    tv_lookup_nearby_affiliate.setTextColor(Color.parseColor("#bbbbbb"));
                }

                if (UserSession.isLowLevelAccount()) {
                    if (TextUtils.isEmpty(ShopUtils.getEffectivePrice(waresDetail))) {
                        tvPrice.setVisibility(View.INVISIBLE);
                        tvMarketPrice.setVisibility(View.VISIBLE);
                        tvActivityPrice.setVisibility(View.GONE);
                        tvMarketPrice.setText("¥" + waresDetail.getMarketPrice().floatValue());
                    } else {
                        tvActivityPrice.setVisibility(View.VISIBLE);
                        tvMarketPrice.setVisibility(View.VISIBLE);
                        tvPrice.setVisibility(View.INVISIBLE);
                        tvActivityPrice.setText(ShopUtils.getEffectivePrice(waresDetail));
                        tvMarketPrice.setText("¥" + waresDetail.getMarketPrice().floatValue());
                    }
                } else {
                    if (TextUtils.isEmpty(ShopUtils.getEffectivePrice(waresDetail))) {
                        tvActivityPrice.setVisibility(View.INVISIBLE);
                        tvMarketPrice.setVisibility(View.VISIBLE);
                        tvPrice.setVisibility(View.VISIBLE);
                        tvMarketPrice.setText("¥" + waresDetail.getMarketPrice().floatValue());
                        tvPrice.setText("进货价: ¥" + waresDetail.getPrice().floatValue());
                    } else {
                        tvActivityPrice.setVisibility(View.VISIBLE);
                        tvMarketPrice.setVisibility(View.VISIBLE);
                        tvPrice.setVisibility(View.VISIBLE);
                        tvActivityPrice.setText(ShopUtils.getEffectivePrice(waresDetail));
                        Spannable marketPrice = new SpannableString(getString(R.string.rmb) + " " + waresDetail.getMarketPrice().floatValue());
                        marketPrice.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(getActivity(), 18)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        marketPrice.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_gray_888e99)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvMarketPrice.setText(marketPrice);
                        tvPrice.setText("进货价: ¥" + waresDetail.getPrice().floatValue());
                    }
                }
            }

            // Stock and sales text is set here for every type. Activity type 1 later replaces the
            // stock text with the total count, and type 10 hides both views.
            tvInventory.setText("库存量:" + waresDetail.getProdStockNum());
            tvProdSalesVol.setText("销量:" + waresDetail.getProdSalesVol());
            // Activity types 1, 2, 3, 8, 9 and 10 show the activity panel and hide the
            // nearby-affiliate row. Any other value, null included, shows the affiliate row
            // instead.
            if (!"1".equals(waresDetail.getActivityType()) && !"2".equals(waresDetail.getActivityType()) && !"3".equals(waresDetail.getActivityType()) && !"8".equals(waresDetail.getActivityType()) && !"9".equals(waresDetail.getActivityType()) && !"10".equals(waresDetail.getActivityType())) {
                rlActivity.setVisibility(View.GONE);
                rlNearbyAffiliate.setVisibility(View.VISIBLE);
                if (!wareProdDetail.isCanChooseUnion()) {
                    tv_lookup_nearby_affiliate.setEnabled(false);
                    tv_lookup_nearby_affiliate.setVisibility(View.GONE);
                    tv_lookup_nearby_affiliate.setTextColor(Color.parseColor("#bbbbbb"));
                }

                // The hint wording depends on stock: above 0 it offers platform delivery, and at 0
                // or below it says the merchant is out of stock and asks about platform delivery.
                if (wareProdDetail.getProdStockNum() > 0) {
                    tv_nearby_affiliate_hint.setText("选择平台发货");
                } else {
                    tv_nearby_affiliate_hint.setText("商家无货 改由平台发货?");
                }

            } else {
                rlActivity.setVisibility(View.VISIBLE);
                rlNearbyAffiliate.setVisibility(View.GONE);
                // setFlags replaces all paint flags with strike-through only. The market price
                // here is printed straight from getMarketPrice, not through floatValue as in the
                // branches above.
                tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvMarketPrice.setText("¥" + waresDetail.getMarketPrice());
                if ("1".equals(waresDetail.getActivityType())) {
                    tvActivityPrice1.setText("¥" + waresDetail.getSeckillPrice());

                    tvHaveBought.setVisibility(View.VISIBLE);
                    tvHaveBought.setText("已抢:" + waresDetail.getBuyNum() + "件");
                    // Type 1 counts down to getDownTime. startCountdown cancels any earlier timer,
                    // so only one timer is running at any time.
                    startCountdown(tvTime, waresDetail.getDownTime());
                    progressBar.setVisibility(View.VISIBLE);
                    tvInventory.setText("库存量:" + waresDetail.getTotalNum());
                    // Progress is the bought share in whole percent, rounded down. buyNum 3 and
                    // totalNum 8 give 300 / 8 = 37.5, shown as 37. A total of 0 sets progress to
                    // 0, which avoids dividing by zero.
                    BigDecimal big2 = new BigDecimal(waresDetail.getTotalNum());
                    BigDecimal big1 = new BigDecimal(waresDetail.getBuyNum()).multiply(new BigDecimal("100"));
                    if (big2.intValue() == 0) {
                        progressBar.setProgress(0);
                    } else {
                        BigDecimal big = big1.divide(big2, 0, BigDecimal.ROUND_DOWN);
                        progressBar.setProgress(big.intValue());
                    }
                }
                if ("2".equals(waresDetail.getActivityType())) {
                    tvActivityPrice1.setText("¥" + waresDetail.getLimitPrice());
                    tvHaveBought.setVisibility(View.GONE);
                    startCountdown(tvTime, waresDetail.getLimiTime());
                    progressBar.setVisibility(View.GONE);
                }
                if ("3".equals(waresDetail.getActivityType())) {
                    tvActivityPrice1.setText("¥" + waresDetail.getGroupPrice());
                    tvHaveBought.setVisibility(View.VISIBLE);
                    tvHaveBought.setText("成团人数:" + waresDetail.getGroupPerson());
                    startCountdown(tvTime, waresDetail.getGroupTime());
                    progressBar.setVisibility(View.GONE);
                }
                if ("8".equals(waresDetail.getActivityType())) {
                    // Down type "G" states the threshold as a number of items (份), and any other
                    // value states it as an amount (元). getDownType must not be null here, because
                    // equals is called on it.
                    if (waresDetail.getDownType().equals("G")) {
                        tvActivityPrice1.setText("商品满减: 满" + waresDetail.getProdAmount() + "份减" + waresDetail.getDownAmount() + "元");
                    } else {
                        tvActivityPrice1.setText("商品满减: 满" + waresDetail.getProdAmount() + "元减" + waresDetail.getDownAmount() + "元");
                    }
                    rlprice.setVisibility(View.GONE);
                    rlactivityend.setVisibility(View.VISIBLE);
                    startCountdown(tvTime, waresDetail.getDownTime());
                    progressBar.setVisibility(View.GONE);
                }
                if ("9".equals(waresDetail.getActivityType())) {
                    tvActivityPrice1.setText("买赠活动:买" + waresDetail.getProdAmount() + "送" + waresDetail.getProdBugGetFreeTotal());
                    rlprice.setVisibility(View.GONE);
                    rlactivityend.setVisibility(View.VISIBLE);
                    startCountdown(tvTime, waresDetail.getDownTime());
                    progressBar.setVisibility(View.GONE);
                }
                // Type 10 also shows the affiliate row again, which was hidden above, hides stock
                // and sales, and reuses the group title as a red note in 12sp text.
                if ("10".equals(waresDetail.getActivityType())) {
                    tvActivityPrice1.setText("预售活动:" + waresDetail.getPrice());
                    rlprice.setVisibility(View.GONE);
                    rlactivityend.setVisibility(View.VISIBLE);
                    startCountdown(tvTime, waresDetail.getDownTime());
                    progressBar.setVisibility(View.GONE);
                    rlNearbyAffiliate.setVisibility(View.VISIBLE);
                    tvInventory.setVisibility(View.GONE);
                    tvProdSalesVol.setVisibility(View.GONE);
                    rlGroup.setVisibility(View.VISIBLE);
                    tvTitleGroup.setText("说明：退订不返还利息，只还本金");
                    tvTitleGroup.setTextColor(Color.RED);
                    tvTitleGroup.setTextSize(12);
                }
            }
            // The shared container ll_activity_layout is shown if either info string is non-empty
            // and hidden only when both are empty. Each inner row follows its own string.
            String mallFullDownInfo = wareProdDetail.getMallFullDownInfo();
            if (!TextUtils.isEmpty(mallFullDownInfo)) {
                ll_activity_layout.setVisibility(View.VISIBLE);
                llFulldown.setVisibility(View.VISIBLE);
                tvFullDown.setText(mallFullDownInfo);
            } else {
                llFulldown.setVisibility(View.GONE);
            }
            String prodFullbackInfo = wareProdDetail.getProdFullbackInfo();
            if (!TextUtils.isEmpty(prodFullbackInfo)) {
                ll_activity_layout.setVisibility(View.VISIBLE);
                llSameFullDown.setVisibility(View.VISIBLE);
                tvSameFullDown.setText(prodFullbackInfo);
            } else {
                llSameFullDown.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(prodFullbackInfo) && TextUtils.isEmpty(mallFullDownInfo)) {
                ll_activity_layout.setVisibility(View.GONE);
            }

            // Both buttons are enabled and colored only when stock is above 0. At 0 or below they
            // are disabled and grayed, and a disabled view gets no click callbacks.
            if (wareProdDetail.getProdStockNum() > 0) {
                addShopping.setEnabled(true);
                actv_buy.setEnabled(true);
                addShopping.setBackgroundColor(Color.parseColor("#F6CC09"));
                actv_buy.setBackgroundColor(Color.parseColor("#F94604"));
            } else {
                addShopping.setEnabled(false);
                actv_buy.setEnabled(false);
                addShopping.setBackgroundColor(Color.parseColor("#cdcdcd"));
                actv_buy.setBackgroundColor(Color.parseColor("#cdcdcd"));
            }

            // Pages are built from the image models, each through WaresImageHolder, and turn every
            // 6000 ms. The indicator icons set here replace the ones set in initView.
            if (wareProdDetail.getImgPath() != null) {
                List<String> list = new ArrayList<>();
                for (WaresDetailModel.ImgPath path : wareProdDetail.getImgPath()) {
                    list.add(path.getPath());
                }
                convenientBanner.setPages(WaresImageHolder::new, wareProdDetail.getImgPath())
                        .startTurning(6000L);
                convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setPageIndicator(new int[]{R.mipmap.ic_banner_white, R.mipmap.ic_banner_yellow})
                        .setScrollDuration(4000);
            }
            // Only the exact string "Y" marks the item as collected; null or any other value
            // clears the toggle.
            if ("Y".equals(wareProdDetail.getIsCollection())) {
                ctvCollection.setChecked(true);
            } else {
                ctvCollection.setChecked(false);
            }

            //判断是否显示无施工价栏
            if (wareProdDetail.getPrice() == null) {
                //如果进货价为空
                if (wareProdDetail.getNoConstructionPrice() != null && wareProdDetail.getNoConstructionPrice().floatValue() > 0) {
                    //如果无施工价大于0,则显示
                    tv_no_construction_price.setText("¥" + wareProdDetail.getNoConstructionPrice().floatValue());
                    // The row appears only when the purchase price is null and the no-construction
                    // price is above 0. A null price with a value of 0 hides it, and any non-null
                    // price hides it regardless of the other value.
                    rl_no_construction_price.setVisibility(View.VISIBLE);
                } else {
                    rl_no_construction_price.setVisibility(View.GONE);
                }
            } else {
                rl_no_construction_price.setVisibility(View.GONE);
            }
        }
    }

    @OnCheckedChanged(R.id.cb_no_construction_price)
    public void checkChanged(CompoundButton buttonView, boolean isChecked) {
        // Here only the lookup link's visibility follows the box. The purchase state changes
        // later, in refreshConstructionPriceState, when the user buys or adds to the cart.
        if (isChecked) {
            tv_lookup_nearby_affiliate.setVisibility(View.GONE);
        } else {
            tv_lookup_nearby_affiliate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the checkbox into the purchase state. Checking it forces franchiseeId to -1.
     * Unchecking clears only the flag and leaves franchiseeId unchanged, so it stays -1 until
     * onEvent or a detail reload sets it again.
     */
    private void refreshConstructionPriceState() {
        if (cb_no_construction_price.isChecked()) {
            franchiseeId = -1;
            useNoConstructionPrice = true;
        } else {
            useNoConstructionPrice = false;
        }
    }

    @OnClick({R.id.ctv_collection, R.id.tv_share, R.id.actv_buy, R.id.actv_add, R.id.fl_contact_us, R.id.tv_lookup_nearby_affiliate, R.id.tv_nearby_affiliate_hint})
    public void click(View view) {
        // Dispatches on the view id; the binder routes all seven bound views here.
        // ClickUtils.isFastClick filters repeated taps only for collection, share, buy and add.
        switch (view.getId()) {
            case R.id.ctv_collection:
                //收藏
                if (!ClickUtils.isFastClick()) {
                    // A logged-out user is sent to login and no request is made.
                    if (!UserSession.isLogin()) {
                        openActivity(LoginActivity.class);
                        return;
                    }
                    // The branch follows the toggle's current checked state, which showLoading and
                    // hideLoading also set. When checked it calls saveProdNote with waresId as
                    // text; when unchecked it calls addToCart.
                    if (ctvCollection.isChecked()) {
                        ((WaresDetailPresenter) getPresenter()).saveProdNote(waresId + "");
                    } else {
                        ((WaresDetailPresenter) getPresenter()).addToCart(waresId);
                    }
                }
                break;
            case R.id.tv_share:
                //分享
                if (!ClickUtils.isFastClick()) {
                    // Built from waresId, imagePath and waresTitle. The callback passes the chosen
                    // type to buyNow for this item.
                    UmengShareDialog umengShareDialog = new UmengShareDialog(getActivity(),  R.style.umeng_dialogStyle,
                            ((WaresDetailPresenter) getPresenter()).buildShareObj(waresId, imagePath, waresTitle),
                            4, type -> ((WaresDetailPresenter) getPresenter()).buyNow(waresId, type));
                    umengShareDialog.show();
                }
                break;
            case R.id.actv_buy:
                //立即购买
                if (!ClickUtils.isFastClick()) {
                    if (UserSession.isLogin()) {
                        // If no detail has loaded yet, the tap is ignored. Otherwise
                        // refreshConstructionPriceState runs first, so the order JSON carries the
                        // checkbox's current choice.
                        if (waresDetail != null) {
                            //校验库存量
                            refreshConstructionPriceState();
                            ((WaresDetailPresenter) getPresenter()).loadProdDetailByCode(((WaresDetailPresenter) getPresenter()).buildConfirmOrderJson(waresNum.getNumber(), franchiseeId, useNoConstructionPrice));
                        }
                    } else {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.actv_add:
                //加入购物车
                if (!ClickUtils.isFastClick()) {
                    addToShoppingCart();
                }
                break;
            case R.id.fl_contact_us:
                // The confirm button opens the dialer with the service hotline and then cancels
                // the dialog. ACTION_DIAL only fills in the number and does not place the call.
                HintDialog dialog1 = new HintDialog(getContext());
                dialog1.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getContext().getString(R.string.service_hotline)));
                        startActivity(intent);
                        dialog1.cancel();
                    }
                });
                dialog1.show();
                break;
            case R.id.tv_lookup_nearby_affiliate:
                // Opens the affiliate picker with true. onEvent handles a NearByAffiliateModel
                // event when one arrives.
                NearByAffiliateActivity.start(getActivity(), true);
                break;
            case R.id.tv_nearby_affiliate_hint:
                // Switches back to platform delivery: it clears the affiliate, reloads detail and
                // stock for franchiseeId -1, resets the lookup label, and hides this hint until
                // onEvent shows it again.
                franchiseeId = -1;
                ((WaresDetailPresenter) getPresenter()).loadDetail(waresId, franchiseeId);
                ((WaresDetailPresenter) getPresenter()).updateQuantity(waresId, franchiseeId);
                tv_lookup_nearby_affiliate.setText("选择附近联盟商施工");
                tv_nearby_affiliate_hint.setVisibility(View.GONE);
                break;
        }
    }

    private void addToShoppingCart() {
        if (UserSession.isLogin()) {
            int prodNum = waresNum.getNumber();
            // waresId + "" always yields digits, so in practice only the quantity gates the
            // request: a quantity of 0 or below sends nothing.
            if (!TextUtils.isEmpty(waresId + "")
                    && prodNum > 0) {
                // Runs before franchiseeId is read, so the request reflects the checkbox's current
                // choice.
                refreshConstructionPriceState();
                ((WaresDetailPresenter) getPresenter()).loadProductList(waresId + "", prodNum + "", franchiseeId);
            }
        } else {
            openActivity(LoginActivity.class);
        }
    }

    /**
     * An EventBus event carrying the chosen affiliate. Its custId becomes franchiseeId, and detail
     * and stock are reloaded for it; fillWaresDetail then sets franchiseeId again from the
     * reloaded detail.
     */
    @Subscribe
    public void onEvent(NearByAffiliateModel nearbyAffiliate) {
        this.nearbyAffiliate = nearbyAffiliate;
        tv_lookup_nearby_affiliate.setText("联盟商:已选择(" + nearbyAffiliate.getNickName() + ")");
        tv_nearby_affiliate_hint.setVisibility(View.VISIBLE);
        franchiseeId = nearbyAffiliate.getCustId();
        ((WaresDetailPresenter) getPresenter()).loadDetail(waresId, franchiseeId);
        ((WaresDetailPresenter) getPresenter()).updateQuantity(waresId, franchiseeId);
    }

    /**
     * The single active countdown. Each startCountdown call replaces it, and onDestroyView stops
     * it.
     */
    private Subscription countdownSubscription;

    @Override
    public void onDestroyView() {
        // Stopped before the views are torn down, so no later tick writes to the label after
        // destruction.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    //每秒刷新一次结束时间的倒计时
    private void startCountdown(TextView tv_counttime, String countTime) {
        // The text is recomputed from countTime on every tick; the emitted number is never shown.
        // Each call replaces the previous subscription.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        // interval(0, 1s) fires once at once and then every second. take(86401) stops after 86401
        // ticks, so the label refreshes for about one day and then stops. The map turns tick 0
        // into 86400 and tick 86400 into 0.
        countdownSubscription = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(24 * 60 * 60 + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return 24 * 60 * 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the subscription after printing the trace, leaving the
                        // last text in the label.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                        setTvTime((Long) o);
                    }

                    public void setTvTime(Long aLong) {
                        // When formatCountdownParts returns null, the label shows 00:00:00.
                        tv_counttime.setText("结束时间: " + formatRemainingTime(countTime));
                    }
                });
    }

    private String formatRemainingTime(String countTime) {
        // countTime is parsed as yyyy-MM-dd HH:mm:ss. The four returned parts are printed in
        // order, with the first one carrying the day suffix.
        String[] counts = ShopUtils.formatCountdownParts(TimeUtils.parseDate(countTime, "yyyy-MM-dd HH:mm:ss"));
        if (counts != null) {
            // An empty, "00" or "0" first part is left out. Parts {"0","05","03","09"} give
            // 05:03:09, while {"2","05","03","09"} give 2天 05:03:09.
            if (TextUtils.isEmpty(counts[0]) || "00".equals(counts[0]) || "0".equals(counts[0])) {
                return counts[1] + ":" + counts[2] + ":" + counts[3];
            }
            return counts[0] + "天 " + counts[1] + ":" + counts[2] + ":" + counts[3];
        }
        return "00:00:00";
    }
}
