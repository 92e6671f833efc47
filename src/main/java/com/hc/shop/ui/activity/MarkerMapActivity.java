/*
 * Shows a map with one marker per nearby affiliate passed in through start, plus a marker at the
 * device's stored location. start packs the list into a Bundle under a fixed key. onCreate sets up
 * the map, its click listeners and a reverse geocoder, then calls addMarkers, which reads that
 * Bundle back. The map view's pause, resume and destroy are forwarded from the activity lifecycle,
 * and the geocoder is released in onDestroy.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.Bind;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.hc.shop.R;
import com.hc.shop.model.NearByAffiliateModel;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.prefs.AppPreferences;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarkerMapActivity extends NavigableActivity {

    /**
     * Key shared by start and addMarkers; both must use it for the list to make the round trip.
     */
    private static final String LOCATIONS_EXTRA_KEY = "LatitudeAndLongitude";
    BaiduMap baiduMap;
    private GeoCoder newInstance;
    @Bind(R.id.bmapView)
    MapView mapView;

    /**
     * The list is cast to Serializable, so its runtime type must implement that interface, as
     * ArrayList does, or the cast throws ClassCastException. The Bundle travels under the extra
     * key "bundle", which addMarkers reads.
     */
    public static void start( Activity activity,  List<NearByAffiliateModel> nearByAffiliateModelList) {
        Intent intent = new Intent(activity, MarkerMapActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(LOCATIONS_EXTRA_KEY, (Serializable) nearByAffiliateModelList);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_marker_map, true);
        setTitleText(getString(R.string.nearby_affiliate_text));
        baiduMap = mapView.getMap();
        // Zoom 14 is applied immediately. The animation further down then moves to the stored
        // location at zoom 15, so 15 is the level the user ends up seeing.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(14f);
        baiduMap.setMapStatus(mapStatusUpdate);
        baiduMap.setMyLocationEnabled(true);
        newInstance = GeoCoder.newInstance();
        newInstance.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            }
        });

        //标志单击监听
        baiduMap.setOnMarkerClickListener(marker -> {
            // A marker click starts a reverse geocode of the marker's position. Returning true
            // marks the click as handled.
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption().location(marker.getPosition());
            newInstance.reverseGeoCode(reverseGeoCodeOption);
            return true;
        });
        //地图单击监听
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            //地图单击
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on the map or on a map POI hides an open info window. Returning false
                // from the POI handler leaves that click unhandled.
                baiduMap.hideInfoWindow();
            }

            //地图POI点单击 (地图 装饰的点击监听)
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                baiduMap.hideInfoWindow();
                return false;
            }
        });
        // The stored latitude and longitude are strings parsed with Double.valueOf; a non-numeric
        // value throws NumberFormatException and onCreate fails.
        Double lat = Double.valueOf(AppPreferences.getLatitude());
        Double lng = Double.valueOf(AppPreferences.getLongitude());
        LatLng currentLocation = new LatLng(lat, lng);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(currentLocation).zoom(15f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        addMarkers();
    }

    /**
     * Returns null, so this screen runs without a presenter.
     */
    @Override
    protected PresenterWrapper createPresenter() {
        return null;
    }

    /**
     * The map view's lifecycle calls are forwarded so the map pauses, resumes and frees its
     * resources together with the activity.
     */
    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The geocoder is released before the map view is destroyed.
        if (newInstance != null) {
            newInstance.destroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Reads the list passed to start and parses each affiliate's string coordinates into a point.
     * It adds a drop-animated marker at each point, all with the same icon, then a grow-animated
     * marker at the stored current location. An empty list leaves only the current-location
     * marker, and a non-numeric coordinate throws NumberFormatException.
     */
    public void addMarkers() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");

        List<NearByAffiliateModel> nearByAffiliateModels = (List<NearByAffiliateModel>) bundle.getSerializable(LOCATIONS_EXTRA_KEY);
        //创建marker的显示图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_icon);
        //构建MarkerOption，用于在地图上添加Marker
        List<LatLng> points = new ArrayList<>();

        for (NearByAffiliateModel nearByAffiliateModel : nearByAffiliateModels) {
            double latitude = Double.valueOf(nearByAffiliateModel.getLatitude());
            double longitude = Double.valueOf(nearByAffiliateModel.getLongitude());
            points.add(new LatLng(latitude, longitude));
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            MarkerOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .draggable(true);
            // drop animates the affiliate markers falling into place, while the current-location
            // marker below uses grow, which sets it apart.
            option.animateType(MarkerOptions.MarkerAnimateType.drop);
            //在地图上添加Marker，并显示
            baiduMap.addOverlay(option);
            builder.include(point);
        }
        Double lat = Double.valueOf(AppPreferences.getLatitude());
        Double lng = Double.valueOf(AppPreferences.getLongitude());
        LatLng currentLocation = new LatLng(lat, lng);
        MarkerOptions option = new MarkerOptions()
                .position(currentLocation)
                .icon(bitmap)
                .draggable(true);
        option.animateType(MarkerOptions.MarkerAnimateType.grow);
        baiduMap.addOverlay(option);
        // Markers are created draggable, but all three drag callbacks are empty, so dragging only
        // moves a marker on screen.
        baiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(final Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
            }
        });
    }
}
