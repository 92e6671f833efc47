/*
 * Shows a popup pinned to the bottom of the screen with three tappable rows and a button, and
 * reports the chosen image source through the default EventBus. showPopup builds a new PopupWindow
 * on each call and keeps it in the shared popupWindow field. Both onClick and the back-key
 * listener read that field, dismiss the window and set the field to null, so whichever path runs
 * second skips the dismissal. Only rl_no1 and rl_no2 post an event; the other row and the button
 * just close the popup.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.hc.shop.R;

import de.greenrobot.event.EventBus;

public class PhotoSourcePopup implements View.OnClickListener{
    /**
     * Both values are posted as plain strings on the default bus, so subscribers must compare by
     * value to tell the two sources apart.
     */
    public static final  String CAMERA_SOURCE = "CAMERA";
    public static final  String PHOTO_SOURCE = "PHOTO";
    private Activity activity;
    /**
     * Holds a window only while it is showing; every dismissal path sets it back to null.
     */
    private PopupWindow popupWindow;
    public PhotoSourcePopup(Activity activity){
        this.activity= activity;
    }
    public void showPopup(){
        popupWindow = new PopupWindow(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.popwindow_perfect, null);
        RelativeLayout main_rl1 = (RelativeLayout) view.findViewById(R.id.rl_no);
        RelativeLayout main_rl2 = (RelativeLayout) view.findViewById(R.id.rl_no1);
        RelativeLayout main_rl3 = (RelativeLayout) view.findViewById(R.id.rl_no2);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_confirm);
        main_rl1.setOnClickListener(this);
        main_rl2.setOnClickListener(this);
        main_rl3.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setContentView(view);
        // Gravity.BOTTOM with zero offsets puts the popup flush with the bottom edge, and the
        // MATCH_PARENT width makes it span the screen.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean flag = false;
                // BACK is consumed only while a window is held; returning false otherwise lets the
                // key event continue to other handlers.
                if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    flag = true;
                }
                return flag;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // rl_no and btn_confirm have no case here, so they fall through to the dismissal below
        // without posting anything.
        switch (v.getId()) {
            case R.id.rl_no1:
                EventBus.getDefault().post(CAMERA_SOURCE);
                break;
            case R.id.rl_no2:
                EventBus.getDefault().post(PHOTO_SOURCE);
                break;
        }
        // Runs after any post, so subscribers receive the event before the window closes.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
