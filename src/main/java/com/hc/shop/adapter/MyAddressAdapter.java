/*
 * Lists saved shipping addresses. Each row shows the contact name, the phone number and a single
 * joined address line. Taps on delete and edit go to the base adapter's child-click callback, and
 * checking the row's box reports a default-address choice through OnAddressCheckedListener. The
 * box state itself comes only from the model's isDefault value.
 */
package com.hc.shop.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.shop.R;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.utils.ClickUtils;

/**
 * 我的收货地址适配器
 */

public class MyAddressAdapter extends BaseQuickAdapter<MyAddressModel, BaseViewHolder> {
    public interface OnAddressCheckedListener {
        /**
         * Called with an empty id and the row's model when the user checks a row's box.
         */
        void onAddressChecked(String id, MyAddressModel model);
    }

    private OnAddressCheckedListener listener;

    public MyAddressAdapter(OnAddressCheckedListener listener) {
        super(R.layout.item_my_address);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyAddressModel item) {
        helper.setText(R.id.tv_user_name, item.getContactName());
        helper.setText(R.id.tv_user_phone, item.getPhone());
        // Parts are trimmed and joined with no separator, and null or empty parts are skipped. For
        // example, province "A ", city "B", a null area and detail " 5 Rd" give "AB5 Rd".
        StringBuffer address = new StringBuffer();
        if (!TextUtils.isEmpty(item.getProvinceName())) {
            address.append(item.getProvinceName().trim());
        }
        if (!TextUtils.isEmpty(item.getCityName())) {
            address.append(item.getCityName().trim());
        }
        if (!TextUtils.isEmpty(item.getAreaName())) {
            address.append(item.getAreaName().trim());
        }
        if (!TextUtils.isEmpty(item.getDetailedAddress())) {
            address.append(item.getDetailedAddress().trim());
        }
        helper.setText(R.id.tv_address, address.toString());

        // Delete and edit are reported through the owner's OnItemChildClickListener, not through
        // the address listener.
        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_edit);

        final CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_check);
        // The box is set from the data with no listener, so only the user's tap reports a choice.
        checkBox.setOnCheckedChangeListener(null);
        // Only the exact string "Y" checks the box; null or any other value leaves it unchecked.
        if (!"Y".equals(item.getIsDefault())) {
            checkBox.setChecked(false);
            checkBox.setText("");
        } else {
            checkBox.setChecked(true);
            checkBox.setText("");
        }
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a change to checked is reported, so unchecking says nothing. The report is also
            // skipped when ClickUtils.isFastClick returns true.
            if (listener != null && isChecked && !ClickUtils.isFastClick()) {
                listener.onAddressChecked("", item);
            }
        });
    }
}
