/*
 * Shows the signed-in user's profile from UserSession and lets the user change their head picture
 * and, for low-level accounts, their nickname. onCreate fills the labels once through
 * refreshUserInfo, and row clicks open a photo-source popup or the nickname screen. Picked images
 * come back through onActivityResult, are written to a file and sent to
 * PersionalInforPresenter.uploadHead. The presenter's showToast2 callback then shows the new
 * picture, stores its url in the session user and posts an EventBus string. "CAMERA" or "PHOTO"
 * string events open SelectPhotoActivity.
 */
package com.hc.shop.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.model.User;
import com.hc.shop.presenter2.PersionalInforPresenter;
import com.hc.shop.manager.util.ImageUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.ui.view.ToastView;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageDisplayer;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PersionalInforActivity extends NavigableActivity implements ToastView {

    @Bind(R.id.tv_account_name)
    TextView tvAccountName;
    @Bind(R.id.tv_vip_status)
    TextView tvVipStatus;
    @Bind(R.id.tv_binding_email)
    TextView tvBindingEmail;
    @Bind(R.id.tv_hc_name)
    TextView hcName;
    @Bind(R.id.iv_head)
    ImageView head;
    @Bind(R.id.iv_name_right)
    ImageView ivNameRight;
    @Override
    protected PersionalInforPresenter createPresenter() {
        return new PersionalInforPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_persional_infor, true);
        setToolbarTitle(R.string.persional_infor_text);
        refreshUserInfo();
    }
    private void refreshUserInfo() {
        // The arrow is shown only when the nickname row is editable, matching the check in click;
        // INVISIBLE keeps its space in the layout.
        if (UserSession.isLowLevelAccount()) {
            ivNameRight.setVisibility(View.VISIBLE);
        }else {
            ivNameRight.setVisibility(View.INVISIBLE);
        }
        User user = UserSession.getUser();
        tvAccountName.setText(user.getLoginName());
        tvVipStatus.setText(ShopUtils.getAccountLevelName(this));
        tvBindingEmail.setText(user.getEmail());

        hcName.setText(user.getNickName());
        // The stored picture value is turned into an absolute url before it is displayed.
        ImageDisplayer.displayImage(ShopUtils.toAbsoluteUrl(user.getPicture()), head,R.mipmap.ic_me_default_head);
    }

    @OnClick({R.id.rl_head,R.id.rl_nick_name})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                new PhotoSourcePopup(PersionalInforActivity.this).showPopup();
                return;
            case R.id.rl_nick_name:
                // For other accounts a tap on this row does nothing.
                if (UserSession.isLowLevelAccount()) {
                    startActivityForResult(new Intent(this,ModifyNickNameActivity.class), requestNickName);
                }
                break;
        }
    }

    /**
     * These request codes tell onActivityResult which screen is answering.
     */
    private final int requestPickHead=100;
    private final int requestNickName=101;
    private void openImageSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", 1);
        // 选择模式
        intent.putExtra("select_count_mode", 0);
        // The selection returns to onActivityResult under requestPickHead, with the chosen paths
        // in "select_result".
        startActivityForResult(intent, requestPickHead);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == requestPickHead) {
                // 获取返回的图片列表
                List<String> list = data.getStringArrayListExtra("select_result");
                // 处理要上传的图片
                if (list.size() > 0) {
                    // Only the first path is used, matching max_select_count 1. The image is
                    // loaded through ImageUtils with 100, saved to the default directory, and that
                    // copy is what gets uploaded.
                    showLoading();
                    Bitmap bitmap = ImageUtils.loadBitmapFromPath(list.get(0), 100);
                    String imgPath = ImageUtils.saveBitmapToDefaultDir(bitmap);
                    File file = new File(imgPath);
                    if (file.exists() && file.length() == 0) {
                        //文件大小为0，不上传
                        return;
                    }
                    ((PersionalInforPresenter) getPresenter()).uploadHead(file);
                }

            }else if (requestCode==requestNickName){
                // The nickname screen returns the new name in "nickName"; only the label is
                // updated here.
                hcName.setText(data.getStringExtra("nickName"));
            }



        }
        // A second result path: resultCode 6666 with requestCode 1021 carries a ready file path in
        // "path", which is uploaded without re-encoding.
        if (resultCode == 6666){
            switch (requestCode){
                case 1021:
                    File file = new File(data.getStringExtra("path"));
                    if (file.exists() && file.length() == 0) {
                        //文件大小为0，不上传
                        return;
                    }
                    ((PersionalInforPresenter) getPresenter()).uploadHead(file);
                    break;
                    default:break;
            }
        }

    }

    //更新头像显示并保存到用户信息
    @Override
    public void showToast2(String url) {
        // Saving the user keeps the new url for later UserSession reads, and the posted string
        // lets other subscribers react to the change.
        ImageDisplayer.displayHead(ShopUtils.toAbsoluteUrl(url),head,R.mipmap.ic_me_default_head);
        User user = UserSession.getUser();
        user.setPicture(url);
        UserSession.saveUser(user);
        EventBus.getDefault().post("ModfiyHeadSuccess");
    }

    @Override
    public void onEvent(String event) {
        // The base class handles the event first; only the two photo-source strings are acted on
        // here.
        super.onEvent(event);
        if ("CAMERA".equals(event)) {
            SelectPhotoActivity.start(PersionalInforActivity.this, "CAMERA");
        } else if ("PHOTO".equals(event)) {
            SelectPhotoActivity.start(PersionalInforActivity.this, "PHOTO");
        }
    }
}
