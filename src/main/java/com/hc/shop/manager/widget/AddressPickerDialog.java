/*
 * Shows three lists side by side: picking a province fills the city list, picking a city fills the
 * area list, and picking an area reports all three levels and closes. The chosen province and city
 * are kept in fields because the later list clicks read them.
 */
package com.hc.shop.manager.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.hc.shop.R;
import com.hc.shop.adapter.AreaAdapter;
import com.hc.shop.adapter.CityAdapter;
import com.hc.shop.adapter.ProvinceAdapter;
import com.hc.shop.model.AreasModel;

import java.util.List;

/**
 * 省市区选择框：三列依次选省、市、区，选中区后回传三级的id和名称并关闭
 */
public class AddressPickerDialog extends Dialog {

    /**
     * Set by a province click and read by the city and area clicks; the city list only gets an
     * adapter after such a click, so it is not null when those clicks happen.
     */
    private AreasModel province;
    private AreasModel.CityListBean city;
    private OnAddressSelectedListener listener;

    public AddressPickerDialog(Context context, List<AreasModel> provinces) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_address_picker);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The adapters take an Activity, so the context passed in must be one; any other Context
        // type fails this cast.
        Activity activity = (Activity) context;
        ListView provinceList = (ListView) findViewById(R.id.lv_province);
        ListView cityList = (ListView) findViewById(R.id.lv_city);
        ListView areaList = (ListView) findViewById(R.id.lv_area);
        provinceList.setAdapter(new ProvinceAdapter(activity, provinces));
        provinceList.setOnItemClickListener((parent, view, position, id) -> {
            province = provinces.get(position);
            cityList.setAdapter(new CityAdapter(activity, province.getCityList()));
            // Clearing the area list stops an area of the previous province's city from being
            // picked until a new city is chosen.
            areaList.setAdapter(null);
        });
        cityList.setOnItemClickListener((parent, view, position, id) -> {
            city = province.getCityList().get(position);
            areaList.setAdapter(new AreaAdapter(activity, city.getAreaList()));
        });
        areaList.setOnItemClickListener((parent, view, position, id) -> {
            AreasModel.CityListBean.AreaListBean area = city.getAreaList().get(position);
            if (listener != null) {
                listener.onAddressSelected(province.getProvinceId(), city.getCityId(), area.getAreaId(),
                        province.getProvinceName(), city.getCityName(), area.getAreaName());
            }
            // The dialog closes after an area click even when no listener was set.
            dismiss();
        });
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(String provinceId, String cityId, String areaId, String province, String city, String area);
    }
}
