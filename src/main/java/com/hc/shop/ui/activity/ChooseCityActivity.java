/*
 * Lets the user pick the current city from a grid of hot cities, a province-grouped expandable
 * list or the locate button, and stores the choice in AppPreferences. Each of these three paths
 * saves a code and a name, posts SELECT_CITY_EVENT on the default EventBus and finishes. This way
 * other screens learn of the change through that event. LocationPresenter delivers the lists
 * through showAddressData and the located city name through showMessage7.
 */
package com.hc.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.shop.R;
import com.hc.shop.adapter.HotCityAdapter;
import com.hc.shop.adapter.ProvinceAdapter2;
import com.hc.shop.manager.widget.charparser.SideBar;
import com.hc.shop.model.CityModel;
import com.hc.shop.model.ProvincesModel;
import com.hc.shop.presenter2.LocationPresenter;
import com.hc.shop.ui.view.AddressPickerView;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.prefs.AppPreferences;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChooseCityActivity extends NavigableActivity implements AddressPickerView {
    @Bind(R.id.ev_all_city)
    ExpandableListView evAllCityListView;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.sideBarCity)
    SideBar sideBar;
    @Bind(R.id.tv_show)
    TextView tvShow;
    @Bind(R.id.acbtn_locate)
    AppCompatButton locate;
    private ProvinceAdapter2 cityListAdapter;
    private RecyclerView hotCityRecyclerView;
    private HotCityAdapter hotCityAdapter;
    public static final String SELECT_CITY_EVENT = "select_city";

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_choose_city, true);
        setTitleRes(R.string.choose_city_text);
        // The hot-city grid sits in a header view that is inflated without a parent and added to
        // the expandable list, so it scrolls together with the provinces.
        View headerView = getLayoutInflater().inflate(R.layout.head_choose_city, null);
        hotCityRecyclerView = (RecyclerView) headerView.findViewById(R.id.rv_hot_city);
        hotCityRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            String cityName = hotCityAdapter.getData().get(position).getCityName();
            AppPreferences.saveCityIdAndName(hotCityAdapter.getData().get(position).getCitycode(), cityName);
            EventBus.getDefault().post(SELECT_CITY_EVENT);
            finish();
        });
        hotCityRecyclerView.setAdapter(hotCityAdapter);
        // On API levels below 19, ListView-based widgets accept headers only before setAdapter.
        // initListeners sets the adapter right after this, which keeps that order.
        evAllCityListView.addHeaderView(headerView);
        initListeners();
        // A city name saved earlier replaces the locate button's text; an empty or null value
        // keeps the text the layout gives it.
        String city = AppPreferences.getCity();
        if (!TextUtils.isEmpty(city)) {
            locate.setText(city);
        }
    }

    private void initListeners() {
        cityListAdapter = new ProvinceAdapter2(this);
        sideBar.setTextView(tvShow);
        sideBar.setOnTouchingLetterChangedListener(key -> {
            // Only the first character of the touched key is looked up. A result of -1 means no
            // section matches that letter, so the list is left where it is.
            int position = cityListAdapter.getPositionForSection(key.charAt(0));
            if (position != -1) {
                evAllCityListView.setSelection(position);
            }
        });
        evAllCityListView.setOnGroupClickListener((parent, v, groupPosition, id) -> false);
        evAllCityListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // The group and child positions index straight into the adapter's province list and
            // into that province's city list.
            String cityName = cityListAdapter.getProvinces().get(groupPosition).getCityLists().get(childPosition).getCityName();
            AppPreferences.saveCityIdAndName(cityListAdapter.getProvinces().get(groupPosition).getCityLists().get(childPosition).getCitycode(), cityName);
            EventBus.getDefault().post(SELECT_CITY_EVENT);
            finish();
            return false;
        });
        evAllCityListView.setAdapter(cityListAdapter);
    }

    @Override
    protected LocationPresenter createPresenter() {
        return new LocationPresenter(this);
    }


    @Override
    public void showAddressData(String[] headers, List<ProvincesModel> provinces, List<CityModel> hotCities) {
        // The side bar letters, the province groups and the hot cities all come from this one
        // call.
        sideBar.setAlphabeticArray(headers);
        cityListAdapter.addProvinces(provinces);
        hotCityAdapter.setNewData(hotCities);
    }

    @Override
    public void showMessage7(String message) {
        // runOnUiThread lets this method be called from a background thread, since views may
        // change only on the main thread. The located name becomes the button text, which
        // onViewClicked later saves.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                locate.setText(message);
            }
        });
    }

    @OnClick(R.id.acbtn_locate)
    public void onViewClicked() {
        // An empty code is stored together with the button's current text. That text is the
        // layout's own label if neither a saved city nor a located city has replaced it.
        AppPreferences.saveCityIdAndName("", locate.getText().toString());
        EventBus.getDefault().post(SELECT_CITY_EVENT);
        finish();
    }
}
