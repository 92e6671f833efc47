/*
 * Shows a bottom, full-width grid of share-platform icons. A tap shares a web link with an
 * image-URL thumbnail through the Umeng ShareAction, then closes the dialog. onCreate inflates the
 * layout and calls initView, which maps the share object's ordered SHARE_MEDIA array to icons for
 * the adapter; cell positions index that same array on click. The shared listener toasts each
 * outcome and reports success to the optional caller callback as a platform code. It also deletes
 * a fixed temporary image file in external storage after a QQ success, any error and any cancel.
 */
package com.umeng.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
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

import java.io.File;

public class UmengShareDialog extends Dialog {

    /**
     * Grid column count, applied in initView.
     */
    private int _numColumns;

    /**
     * Holds the title, content, link URL, thumbnail image URL and the platform order read by both
     * initView and the click handler.
     */
    private UmengShareObj _shareObj;
    /**
     * Activity for inflation, toasts, the thumbnail UMImage and each ShareAction.
     */
    private Activity mContext;
    private Display mDisplay;
    /**
     * Optional success callback; onResult calls it only when non-null.
     */
    private UMShareListenSuccess umShareListenSuccess;

    /**
     * Stores the arguments and default display. Inflation waits for onCreate.
     */
    public UmengShareDialog(Activity context, int theme, UmengShareObj shareObj, int numColumns, UMShareListenSuccess umShareListenSuccess) {
        super(context, theme);
        this._numColumns = numColumns;
        this._shareObj = shareObj;
        this.mContext = context;
        this.umShareListenSuccess = umShareListenSuccess;
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowManager.getDefaultDisplay();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.umeng_share_custom_dialog, null);
        // The minimum width is the display width, so with bottom gravity the dialog runs edge to
        // edge along the bottom.
        view.setMinimumWidth(mDisplay.getWidth());
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        // Builds the icon grid inside the inflated view.
        initView(view);
    }

    /**
     * Adapter whose position i ties icon _res[i] to platform getShareMedia()[i].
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
            // A new cell is inflated and tagged with its holder, and a recycled cell reads the
            // holder from its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.umeng_share_custom_item, null);

                holder = new UmengShareViewHolder();
                holder._ivIcon = (ImageView) convertView.findViewById(R.id.iv_share_icon);
                holder.tvPlatformName = (TextView) convertView.findViewById(R.id.tv_platform_name);
                convertView.setTag(holder);
            } else {
                holder = (UmengShareViewHolder) convertView.getTag();
            }

            // The label comes from position only: 0 WeChat friends, 1 Moments, 2 QQ friends, 3
            // QZone. Other positions get no text set here.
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
            // Rebound on every getView, so a reused icon targets the platform of its current
            // position.
            holder._ivIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String description = _shareObj.getContent();
                    String title = _shareObj.getTitle();
                    UMWeb web = new UMWeb(_shareObj.getQrUrl());
                    web.setTitle(title);//标题
                    web.setDescription(description);//描述
                    // The thumbnail is built from the share object's image URL string, with no
                    // local decoding.
                    web.setThumb(new UMImage(mContext,_shareObj.getImageUrl()));

                    // Starts the share for the tapped platform and dismisses right after share()
                    // returns. The listener still runs later because it uses the activity.
                    new ShareAction(mContext).setPlatform(_shareObj.getShareMedia()[position])
                            .withMedia(web).setCallback(_umShareListener).share();
                    UmengShareDialog.this.dismiss();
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
        // The icon array gets one slot per media entry, in the same order.
        int length = _shareObj.getShareMedia().length;
        Integer[] res = new Integer[length];
        gv_share_view.setNumColumns(_numColumns);

        // Example: {QQ, SINA} yields {ic_socialize_qq, umeng_socialize_sina}. Only QQ, WEIXIN,
        // WEIXIN_CIRCLE, SINA and QZONE are given icons.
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


    // 删除外部存储中的分享临时图片
    private void deleteFile() {
        // A fixed file name in the external storage root. Only the share listener calls this
        // method.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HaiChengShare.jpg";
        File file = new File(path);
        // The isFile check skips a missing path or a directory. The result of delete is not
        // checked.
        if (file.isFile() && file.exists()) {
            file.delete();
        }
    }

    /**
     * Implemented by the caller. ptf is 1 WeChat friends, 2 Moments, 3 QQ, 4 QZone, 0 otherwise.
     */
    public interface UMShareListenSuccess {
        /**
         * 分享成功回调
         */
        void shareSuccess(int ptf);
    }

    /**
     * One listener for every share started from this dialog. onStart does nothing.
     */
    private UMShareListener _umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, R.string.share_success_text, Toast.LENGTH_SHORT).show();
            // 1 微信好友, 2 朋友圈, 3 QQ, 4 QQ空间, 0 其他
            int ptf = 0;
            // Example: a WEIXIN success reports 1, and a SINA success matches no branch and
            // reports 0.
            if (platform == SHARE_MEDIA.WEIXIN) {
                ptf = 1;
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ptf = 2;
            } else if (platform == SHARE_MEDIA.QQ) {
                ptf = 3;
                // Among successes, only QQ removes the temporary image.
                deleteFile();
            } else if (platform == SHARE_MEDIA.QZONE) {
                ptf = 4;
            }
            // The caller is notified after the toast, only when a callback was supplied.
            if (umShareListenSuccess != null) {
                umShareListenSuccess.shareSuccess(ptf);
            }
        }


        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, R.string.share_failed_text, Toast.LENGTH_SHORT).show();
            Log.e("info", "UmengShareAdapter:-> 分享失败");
            // Any failed share, whatever the platform, removes the temporary image.
            deleteFile();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("info", "UmengShareAdapter:-> 分享取消");
            // Any cancel deletes the file first; only then is the toast decided, and it is skipped
            // for QQ.
            deleteFile();
            if (platform != SHARE_MEDIA.QQ) {
                Toast.makeText(mContext, R.string.share_cancle_text, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
