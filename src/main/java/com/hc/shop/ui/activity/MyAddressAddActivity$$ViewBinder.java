/*
 * Binds the address editor's region text, consignee, phone and detail fields into a
 * MyAddressAddActivity and makes the region text clickable through the activity's click method.
 * bind finds each view by id and casts it to the field type, failing if either step fails; unbind
 * nulls the four fields.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class MyAddressAddActivity$$ViewBinder<T extends MyAddressAddActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The region view is both a field and a click target, so a single lookup serves both the
        // cast and the listener.
        view = finder.findRequiredView(source, R.id.tv_address, "field 'address' and method 'click'");
        target.address = finder.castView(view, R.id.tv_address, "field 'address'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.et_consignee, "field 'consignee'");
        target.consignee = finder.castView(view, R.id.et_consignee, "field 'consignee'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.et_phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.et_detail_address, "field 'detailAddress'");
        target.detailAddress = finder.castView(view, R.id.et_detail_address, "field 'detailAddress'");
    }

    @Override public void unbind(T target) {
        target.address = null;
        target.consignee = null;
        target.phone = null;
        target.detailAddress = null;
    }
}
