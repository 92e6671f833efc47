/*
 * Builds a personal-center menu: each MeListModel supplies a label and a count, and convert turns
 * it into a row with a badge, an icon and a click action. Both the icon and the action are chosen
 * by matching the label against a fixed set of titles. Every action first checks
 * UserSession.isLogin and sends signed-out users to LoginActivity. Otherwise it starts the
 * matching screen, or, for the recommend-friends entry, opens a share dialog built by
 * createShareObj. setData replaces the rows, and setUp turns on the load animation.
 */
package com.hc.shop.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.manager.widget.BadgeView;
import com.hc.shop.model.MeListModel;
import com.hc.shop.ui.activity.AfterSaleActivity;
import com.hc.shop.ui.activity.ApplyUnionActivity;
import com.hc.shop.ui.activity.EvaluateActivity;
import com.hc.shop.ui.activity.FootPrintActivity;
import com.hc.shop.ui.activity.LoginActivity;
import com.hc.shop.ui.activity.MyAddressActivity;
import com.hc.shop.ui.activity.MyQAActivity;
import com.hc.shop.ui.activity.MyShareActivity;
import com.hc.shop.ui.activity.MyShareRedBagActivity;
import com.hc.shop.ui.activity.MyShipOrder2Activity;
import com.hc.shop.ui.activity.MyStockActivity;
import com.hc.shop.ui.activity.MyTeamActivity;
import com.hc.shop.ui.activity.ShoppingCartActivity;
import com.hc.shop.ui.activity.TestScanningActivity;
import com.hc.shop.utils.DebouncedClickListener;
import com.umeng.library.bean.UmengShareObj;
import com.umeng.library.dialog.UmengRecommendFriendDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class MeListAdapter extends BaseQuickAdapter<MeListModel, BaseViewHolder> {
    /**
     * Optional; when null or empty, createShareObj uses a fixed default title.
     */
    private String shareTitle;
    /**
     * Made absolute by createShareObj and used as the share's QR URL.
     */
    private String shareUrl;
    public MeListAdapter() {
        super(R.layout.item_me_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeListModel item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // A new BadgeView is attached to the icon on each bind, and updateBadge decides whether it
        // shows the item's number.
        BadgeView badgeView=new BadgeView(mContext);
        badgeView.setTargetView(imageView);
        updateBadge(badgeView,item.getNumber());
        helper.setText(R.id.tv_text,item.getText());
        // Stays 0 when the label matches none of the branches below, and in that case this bind
        // sets no click listener.
        int resourcesType = 0;
        // Labels are compared with equals, so they must match exactly, and only the first matching
        // branch runs.
        if ("我的分享".equals(item.getText())) {
            resourcesType = R.mipmap.ic_my_share;
            // The whole row takes the click, handled in DebouncedClickListener's onSafeClick
            // rather than a plain onClick.
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // Every branch repeats this login gate, so a signed-out user lands on
                    // LoginActivity whichever entry was tapped.
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyShareActivity.start(mContext);
                    }
                }
            });
        } else if ("足迹".equals(item.getText())) {
            resourcesType = R.mipmap.ic_my_footprint;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        FootPrintActivity.start(mContext);
                    }
                }
            });
        }else if ("购物车".equals(item.getText())) {
            resourcesType = R.mipmap.ic_my_shoppingcar;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        ShoppingCartActivity.start(mContext);
                    }
                }
            });
        }else if ("我的评价".equals(item.getText())) {
            resourcesType = R.mipmap.ic_my_comment;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        EvaluateActivity.start(mContext);
                    }
                }
            });
        } else if ("收货地址".equals(item.getText())) {
            resourcesType = R.mipmap.id_my_delivery_address;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyAddressActivity.start(mContext, false);
                    }
                }
            });
        } else if ("推荐好友".equals(item.getText())){
            resourcesType = R.mipmap.ic_recommend_friends;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        // The dialog needs an Activity, so this cast requires the adapter's
                        // context to be one. createShareObj runs here at click time, so it picks
                        // up the share URL and title most recently set.
                        UmengRecommendFriendDialog shareDialog=new UmengRecommendFriendDialog((Activity) mContext,R.style.umeng_dialogStyle,createShareObj(),4);
                        shareDialog.show();
                    }
                }
            });
        }
        else if ("我的团队".equals(item.getText())) {
            resourcesType = R.mipmap.ic_my_team;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyTeamActivity.start(mContext);
                    }
                }
            });
        }else if ("我的问答".equals(item.getText())) {
            resourcesType = R.mipmap.ic_my_answer_and_question;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyQAActivity.start(mContext);
                    }
                }
            });
        } else if ("我的进货单".equals(item.getText())) {
            resourcesType = R.mipmap.ic_my_purchase;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyShipOrder2Activity.start(mContext);
                    }
                }
            });

        } else if ("我的库存".equals(item.getText())) {
            resourcesType = R.mipmap.ic_my_stock;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyStockActivity.start(mContext);
                    }
                }
            });
        } else if ("退款/售后".equals(item.getText())) {
            resourcesType = R.mipmap.my_new_ico13;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        AfterSaleActivity.start(mContext);
                    }
                }
            });
        } else if ("申请加盟".equals(item.getText())) {
            resourcesType = R.mipmap.my_new_ico14;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        ApplyUnionActivity.start(mContext);
                    }
                }
            });
        } else if ("扫一扫".equals(item.getText())) {
            resourcesType = R.mipmap.ic_my_scan;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        TestScanningActivity.start(mContext);
                    }
                }
            });
        } else if ("我的分享红包".equals(item.getText())) {
            resourcesType = R.mipmap.ic_my_redbag;
            helper.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (!UserSession.isLogin()) {
                        LoginActivity.start(mContext);
                    } else {
                        MyShareRedBagActivity.start(mContext);
                    }
                }
            });
        }
        // The icon is applied once, after the branches, so each branch only picks the resource id.
        helper.setImageResource(R.id.iv_pic, resourcesType);
    }
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * Builds a fresh share object on each call with four SHARE_MEDIA targets, the share_logo
     * drawable, the absolute form of shareUrl as the QR URL, and a title.
     */
    public UmengShareObj createShareObj() {
        UmengShareObj shareObj = new UmengShareObj(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        shareObj.setDrawableRes(R.drawable.share_logo);
        shareObj.setQrUrl(ShopUtils.toAbsoluteUrl(shareUrl));
        // TextUtils.isEmpty treats null and empty alike, so both fall back to the fixed default
        // title.
        if (TextUtils.isEmpty(shareTitle)) {
            shareObj.setTitle("示例优选平台销售好的产品，给顾客美的享受，欢迎您的加入！");
        } else {
            shareObj.setTitle(shareTitle);
        }
        return shareObj;
    }

    /**
     * A count of 0 hides the badge but keeps its space (INVISIBLE). Any other value, including a
     * negative one, is shown as text, e.g. 5 shows "5".
     */
    private void updateBadge(BadgeView bgView, int mCount) {
        if(mCount==0){
            bgView.setVisibility(View.INVISIBLE);
        }else{
            bgView.setVisibility(View.VISIBLE);
            bgView.setText(""+mCount);
        }
    }

    public void setUp() {
        // Turns on BaseQuickAdapter's load animation for items.
        openLoadAnimation();
    }

    public void setData(List<MeListModel> data) {
        // setNewData replaces the current rows instead of appending to them.
        setNewData(data);
    }
}
