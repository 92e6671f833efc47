/*
 * Adds a new shipping address, or edits one passed in under the "model" extra, with the mode
 * chosen by whether that extra is present. A MyAddress form object collects region ids from the
 * passed model or from an AddressPickerDialog. submit validates the text fields, copies them into
 * the form, then calls updateAddress or addAddress on the AddressEditPresenter. The picker needs
 * the area list that showAreas stores, so the first tap on the region field only asks the
 * presenter to load it. showEmpty and showLoading act as the add and edit success paths: each
 * posts "EditAddressSuccess" so the address list reloads, then closes the screen.
 */
package com.hc.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.manager.bean.MyAddress;
import com.hc.shop.manager.util.PhoneUtils;
import com.hc.shop.manager.widget.AddressPickerDialog;
import com.hc.shop.model.AreasModel;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.presenter2.AddressEditPresenter;
import com.hc.shop.ui.view.AreasView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MyAddressAddActivity extends NavigableActivity implements AreasView {
    @Bind(R.id.et_consignee)
    EditText consignee;
    @Bind(R.id.et_phone)
    EditText phone;
    @Bind(R.id.tv_address)
    TextView address;
    @Bind(R.id.et_detail_address)
    EditText detailAddress;

    /**
     * Null in add mode; when set, it switches the title, the prefilled fields and which presenter
     * call submit makes.
     */
    private MyAddressModel editingAddress;
    /**
     * Built up over the screen's life: region ids come from the prefill or the picker, and the
     * remaining fields are added at submit.
     */
    private MyAddress addressForm = new MyAddress();
    /**
     * Stays null until showAreas runs; click uses that null to choose between opening the picker
     * and requesting the data.
     */
    private List<AreasModel> areas;

    @Override protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_address_add, true);
        editingAddress = (MyAddressModel) getIntent().getSerializableExtra("model");
        fillForm();
    }

    private void fillForm() {
        if (editingAddress != null) {
            setToolbarTitle(R.string.edit_receiving_address);
            consignee.setText(editingAddress.getContactName());
            phone.setText(editingAddress.getPhone());
            detailAddress.setText(editingAddress.getDetailedAddress());
            // The region label joins the trimmed province, city and area names with no separator,
            // skipping any that are empty.
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(editingAddress.getProvinceName())) {
                buffer.append(editingAddress.getProvinceName().trim());
            }
            if (!TextUtils.isEmpty(editingAddress.getCityName())) {
                buffer.append(editingAddress.getCityName().trim());
            }
            if (!TextUtils.isEmpty(editingAddress.getAreaName())) {
                buffer.append(editingAddress.getAreaName().trim());
            }
            address.setText(buffer.toString());
            addressForm.setProvinceId(editingAddress.getProvinceId());
            addressForm.setCityId(editingAddress.getCityId());
            addressForm.setAreaId(editingAddress.getAreaId());
            // Carrying the existing address id lets updateAddress target the stored record.
            addressForm.setAddressId(editingAddress.getId());

        } else {
            setToolbarTitle(R.string.add_receiving_address);
        }
    }

    @OnClick({ R.id.tv_address })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Without areas, a tap only calls the presenter's onCreate; the user must tap
                // again after showAreas has run to see the picker.
                if (areas != null) {
                    AddressPickerDialog dialog = new AddressPickerDialog(this, areas);
                    dialog.setOnAddressSelectedListener((String provinceId, String cityId, String areaId, String province, String city, String area) -> {
                        // The picked names are joined the same way as the prefilled label, with no
                        // separator.
                        address.setText(province + city + area);

                        addressForm.setProvinceId(provinceId);
                        addressForm.setCityId(cityId);
                        addressForm.setAreaId(areaId);
                    });
                    dialog.show();
                }
                else {
                    ((AddressEditPresenter) getPresenter()).onCreate();
                }
                break;
        }
    }

    /**
     * Add-mode success path: hides progress, makes the address list reload through the
     * "EditAddressSuccess" event, closes the screen and shows the added toast.
     */
    @Override public void showEmpty() {
        hideProgress();
        EventBus.getDefault().post("EditAddressSuccess");
        finish();
        showToast(getString(R.string.add_success));
    }

    /**
     * Edit-mode counterpart of showEmpty, differing only in the toast text.
     */
    @Override
    public void showLoading() {
        hideProgress();
        EventBus.getDefault().post("EditAddressSuccess");
        finish();
        showToast(getString(R.string.edit_success));
    }

    @Override
    public void showAreas(List<AreasModel> areas) {
        // Replaces any earlier list; later taps on the region field open the picker with it.
        this.areas = areas;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the screen directly; both handled items still fall through to the
                // superclass call below.
                this.finish();
                break;
            case R.id.menu_save:
                submit();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        String contactName = consignee.getText().toString();
        String mobile = phone.getText().toString();
        String detailedAddress = detailAddress.getText().toString();
        // The checks run in order and stop at the first failure, so each save attempt shows at
        // most one toast.
        if (TextUtils.isEmpty(contactName)) {
            showToast(getString(R.string.toast_consignee));
            return;
        }
        // The phone format rule lives in PhoneUtils.isValidPhone.
        if (!PhoneUtils.isValidPhone(mobile)) {
            showToast(getString(R.string.toast_phone));
            return;
        }
        // The region check fails only when both province and city ids are empty, and the area id
        // is not checked. For example, a form with a province id but no city id passes.
        if (TextUtils.isEmpty(addressForm.getProvinceId()) && TextUtils.isEmpty(addressForm.getCityId())) {
            showToast(getString(R.string.toast_region));
            return;
        }
        if (TextUtils.isEmpty(detailedAddress)) {
            showToast(getString(R.string.toast_detail_address));
            return;
        }
        addressForm.setContactName(contactName);
        addressForm.setPhone(mobile);
        addressForm.setDetailedAddress(detailedAddress);
        // Every save sends the default flag as "N", whether adding or editing.
        addressForm.setIsDefault("N");

        // Progress appears only after validation passes; showEmpty and showLoading hide it again.
        showProgress();
        if (editingAddress != null) {
            ((AddressEditPresenter) getPresenter()).updateAddress(addressForm);
        }
        else {
            ((AddressEditPresenter) getPresenter()).addAddress(addressForm);
        }
    }

    protected AddressEditPresenter newPresenter() {
        return new AddressEditPresenter(this);
    }
}
