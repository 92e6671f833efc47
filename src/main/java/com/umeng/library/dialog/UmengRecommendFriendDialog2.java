/*
 * Shows a bottom, full-width dialog whose grid of platform icons each share the same web link
 * through the Umeng ShareAction, and reports successes back to the caller. initView, called from
 * onCreate, turns the share object's ordered SHARE_MEDIA array into icon resources for the
 * adapter. Each cell's click builds the link, thumbnail and text, starts the share and closes the
 * dialog. The shared listener toasts each outcome. On success it also converts the platform to a
 * small integer and passes it to the optional UMShareListenSuccess given at construction.
 */
package com.umeng.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.library.R;
import com.umeng.library.bean.UmengShareObj;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UmengRecommendFriendDialog2 extends Dialog {

    /**
     * Column count applied to the grid in initView.
     */
    private int _numColumns;

    /**
     * Source of the title, content, link URL, thumbnail drawable and the platform order used by
     * both the icon grid and the clicks.
     */
    private UmengShareObj _shareObj;
    /**
     * Activity used to inflate views, show toasts, decode the thumbnail and host each ShareAction.
     */
    private Activity mContext;
    /**
     * Default display, read in onCreate to size the dialog to the screen width.
     */
    private Display mDisplay;
    /**
     * Optional success callback. It may be null, because onResult checks before calling it.
     */
    private UMShareListenSuccess umShareListenSuccess;

    /**
     * Stores its arguments and the default display; views are built later, in onCreate.
     */
    public UmengRecommendFriendDialog2(Activity context, int theme, UmengShareObj shareObj, int numColumns, UMShareListenSuccess umShareListenSuccess) {
        super(context, theme);
        this._numColumns = numColumns;
        this._shareObj = shareObj;
        this.mContext = context;
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowManager.getDefaultDisplay();
        this.umShareListenSuccess = umShareListenSuccess;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.umeng_share_custom_friend_dialog, null);
        // Forcing the content to at least the display width, with bottom gravity, gives a
        // full-width strip along the bottom edge.
        view.setMinimumWidth(mDisplay.getWidth());
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);

        // Fills the grid inside the inflated view; the grid needs this view's children.
        initView(view);
    }

    /**
     * Adapter whose cell i shows _res[i] and shares to getShareMedia()[i].
     */
    public class UmengShareAdapter extends BaseAdapter {
        private Integer[] _res;

        public UmengShareAdapter(Integer... res) {
            _res = res;
        }

        @Override
        public int getCount() {
            return _res.length;
        }

        @Override
        public Object getItem(int position) {
            return _res[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            UmengShareViewHolder holder;
            // Inflates and tags a holder only for a fresh cell. A recycled cell reuses its tagged
            // holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.umeng_share_custom_friend_item, null);

                holder = new UmengShareViewHolder();
                holder._ivIcon = (ImageView) convertView.findViewById(R.id.iv_share_icon);
                holder.tvPlatformName = (TextView) convertView.findViewById(R.id.tv_platform_name);
                convertView.setTag(holder);
            } else {
                holder = (UmengShareViewHolder) convertView.getTag();
            }

            // The label is picked from position alone (0 WeChat friends, 1 Moments, 2 QQ friends,
            // 3 QZone). Positions from 4 on get no text set here.
            switch (position) {
                case 0:
                    holder.tvPlatformName.setText("微信好友");
                    break;
                case 1:
                    holder.tvPlatformName.setText("朋友圈");
                    break;
                case 2:
                    holder.tvPlatformName.setText("QQ好友");
                    break;
                case 3:
                    holder.tvPlatformName.setText("QQ空间");
                    break;

            }
            holder._ivIcon.setImageResource(_res[position]);
            // Set again on each bind, so the click always uses this bind's position.
            holder._ivIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String description = _shareObj.getContent();
                    String title = _shareObj.getTitle();
                    UMWeb web = new UMWeb(_shareObj.getQrUrl());
                    web.setTitle(title);//标题
                    web.setDescription(description);//描述
                    // The thumbnail bitmap is decoded from getDrawableRes each time an icon is
                    // tapped.
                    web.setThumb(new UMImage(mContext, BitmapFactory.decodeResource(mContext.getResources(), _shareObj.getDrawableRes())));  //缩略图
                    // Both branches start the share for the tapped platform, then dismiss at once.
                    // The listener uses the activity, so its toasts and callback still run after
                    // dismissal.
                    if (_shareObj.getShareMedia()[position] == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        new ShareAction(mContext).setPlatform(_shareObj.getShareMedia()[position])
                                .withMedia(web)
                                .setCallback(_umShareListener).share();
                        UmengRecommendFriendDialog2.this.dismiss();
                    } else {
                        new ShareAction(mContext).setPlatform(_shareObj.getShareMedia()[position])
                                .withMedia(web)
                                .setCallback(_umShareListener).share();
                        UmengRecommendFriendDialog2.this.dismiss();
                    }
                }
            });

            return convertView;
        }

        public class UmengShareViewHolder {
            ImageView _ivIcon;
            TextView tvPlatformName;
        }
    }


    private void initView(View v) {
        GridView gv_share_view = (GridView) v.findViewById(R.id.gv_share_view);
        TextView tv_share_title = (TextView) v.findViewById(R.id.tv_share_title);
        // The icon array is as long as the media array, and each index lines up with it.
        int length = _shareObj.getShareMedia().length;
        Integer[] res = new Integer[length];
        gv_share_view.setNumColumns(_numColumns);

        // Example: {QZONE, WEIXIN_CIRCLE} becomes {ic_socialize_qzone, ic_socialize_wxcircle}.
        // Icons exist for QQ, WEIXIN, WEIXIN_CIRCLE, SINA and QZONE.
        for (int i = 0; i < length; i++) {
            SHARE_MEDIA media = _shareObj.getShareMedia()[i];
            if (media == SHARE_MEDIA.QQ) {
                res[i] = R.drawable.ic_socialize_qq;
            } else if (media == SHARE_MEDIA.WEIXIN) {
                res[i] = R.drawable.ic_socialize_wecha;
            } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                res[i] = R.drawable.ic_socialize_wxcircle;
            } else if (media == SHARE_MEDIA.SINA) {
                res[i] = R.drawable.umeng_socialize_sina;
            } else if (media == SHARE_MEDIA.QZONE) {
                res[i] = R.drawable.ic_socialize_qzone;
            }
        }

        UmengShareAdapter adapter = new UmengShareAdapter(res);
        gv_share_view.setAdapter(adapter);
    }

    /**
     * One listener used by every share this dialog starts. onStart does nothing.
     */
    private UMShareListener _umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The success toast is shown before the caller's callback runs.
            Toast.makeText(mContext, R.string.share_success_text, Toast.LENGTH_SHORT).show();
            // 1 微信好友, 2 朋友圈, 3 QQ, 4 QQ空间, 0 其他
            int ptf = 0;
            // Example: a WEIXIN_CIRCLE success gives ptf 2, while a SINA success matches no branch
            // and reports 0.
            if (platform == SHARE_MEDIA.WEIXIN) {
                ptf = 1;
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ptf = 2;
            } else if (platform == SHARE_MEDIA.QQ) {
                ptf = 3;
            } else if (platform == SHARE_MEDIA.QZONE) {
                ptf = 4;
            }
            // The callback is skipped when no listener was supplied.
            if (umShareListenSuccess != null) {
                umShareListenSuccess.shareSuccess(ptf);
            }
        }


        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, R.string.share_failed_text, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A QQ cancel is silent; a cancel from any other platform shows the cancel toast.
            if (platform != SHARE_MEDIA.QQ) {
                Toast.makeText(mContext, R.string.share_cancle_text, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Callback from onResult. ptf is 1 WeChat friends, 2 Moments, 3 QQ, 4 QZone, 0 any other
     * platform.
     */
    public interface UMShareListenSuccess {
        /**
         * 分享成功回调
         */
        void shareSuccess(int ptf);
    }
}
