/*
 * Shows a hospital on a Baidu map and lets the user switch among four kinds of nearby places,
 * listing them in a fragment and marking them on the map. The location model comes from the
 * launching intent or from saved state, and onCreate centers the map on it and draws the hospital
 * marker. Tapping a category button runs change, which refreshes or creates the list fragment. The
 * fragment's results come back over the event bus to dataChange, which adds markers, and list taps
 * come back as a LocationEvent that recenters the map.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import com.pelvofen.utils.NumberUtils;
import zj.health.patient.uitls.Toaster;

/**
 * 医院周边activity
 */
public class HospitalperiheryActivity extends BaseFragmentActivity {

    @InjectView(R.id.hospital_perihery_bank)
    ImageButton bank;
    @InjectView(R.id.sliding_layer)
    SlidingLayer layer;
    @InjectView(R.id.hospital_perihery_hotel)
    ImageButton hotel;
    @InjectView(R.id.hospital_perihery_station)
    ImageButton station;
    @InjectView(R.id.hospital_perihery_medicine_store)
    ImageButton medicineStore;
    @InjectView(R.id.mapview)
    MapView mMapView;

    private HeaderView headerView;
    private HospitalperiheryFragment fragment;
    /**
     * Set by change and cleared only in dataChange, so a second category tap before the bus
     * delivers a result just shows a loading toast.
     */
    private boolean loading;
    private MapController mMapController = null;
    private GeoPoint geoPoint;
    @Icicle
    HospitalLocationModel locationModel;
    private String hospitalName;
    private String hospitalCity;
    private double latitude;
    private double longitude;

    /**
     * Marker drawables indexed by category flag minus one: flag 1 medicine store, 2 hotel, 3 bank,
     * 4 stations, matching the flags that medicineStore passes to change.
     */
    private static int[] icos = new int[4];

    static {
        icos[0] = R.drawable.ico_baidu_medicine_store;
        icos[1] = R.drawable.ico_baidu_hotel;
        icos[2] = R.drawable.ico_baidu_bank;
        icos[3] = R.drawable.ico_baidu_stations;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_perihery);
        BK.inject(this);
        // init must run before the header and map setup, since it fills latitude, longitude and
        // hospitalName from locationModel, and initLocation and hospitalLocation read those
        // fields.
        init(savedInstanceState);
        headerView = new HeaderView(this).setTitle(R.string.hospital_perihery_title).setRightBackgroudNotShow(R.drawable.ico_right_more);
        initData();
        initLocation();
        hospitalLocation();
    }

    @Override
    protected void onDestroy() {
        mMapView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        // The map view saves its own state into the same bundle; the prefixed Icicle key keeps
        // locationModel apart from it.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Registering here and unregistering in onPause means bus events from the fragment are
        // handled only while the activity is resumed.
        BusProvider.getInstance().register(this);
    }

    @OnClick({ R.id.hospital_perihery_bank, R.id.hospital_perihery_hotel, R.id.hospital_perihery_medicine_store,
        R.id.hospital_perihery_station })
    public void medicineStore(View v) {
        bank.setEnabled(true);
        hotel.setEnabled(true);
        medicineStore.setEnabled(true);
        station.setEnabled(true);
        // All four buttons are re-enabled and only the tapped one disabled, so exactly one
        // category shows as selected and cannot be tapped again until another is chosen.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.hospital_perihery_medicine_store:
                change(1);
                break;
            case R.id.hospital_perihery_hotel:
                change(2);
                break;
            case R.id.hospital_perihery_bank:
                change(3);
                break;
            case R.id.hospital_perihery_station:
                change(4);
                break;
        }
    }

    /**
     * 方法描述：切换周边数据
     */
    private void change(int flag) {
        if (!loading) {
            headerView.setLoad(true);
            loading = true;
            // Recentering redraws the hospital marker, which clears the overlays, so the markers
            // of the previous category are gone before the new results arrive.
            initLocation();
            hospitalLocation();
            if (fragment != null) {
                // An existing fragment keeps its loader, so both the fragment's flag and the
                // loader's parameters are updated before forceRefresh reloads the list.
                fragment.setFlag(flag);
                ((HospitalPeriheryListTask) fragment.getLoader()).setParams(flag);
                fragment.forceRefresh();
            } else {
                // On the first tap the fragment is created with the hospital's coordinates,
                // longitude before latitude as newInstance expects, and placed in list_container.
                fragment = HospitalperiheryFragment.newInstance(flag, locationModel.longitude, locationModel.latitude);
                getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
            }
        } else {
            Toaster.show(this, R.string.dialog_loading_text);
        }

    }

    /**
     * 方法描述：医院定位
     */
    private void hospitalLocation() {
        // GeoPoint takes integer micro-degrees, so a latitude of 30.25 becomes 30250000.
        GeoPoint point = new GeoPoint(NumberUtils.toMicroDegrees(latitude), NumberUtils.toMicroDegrees(longitude));
        Drawable marker = getResources().getDrawable(R.drawable.ico_baidu_hospital);
        OverlayItem item = new OverlayItem(point, hospitalName, hospitalName);
        item.setMarker(marker);
        HospitalLocationActivity.OverlayHospital itemOverlay = new HospitalLocationActivity.OverlayHospital(marker, mMapView);
        itemOverlay.addItem(item);
        // Clearing all overlays before adding this one leaves the hospital as the only marker on
        // the map.
        mMapView.getOverlays().clear();
        mMapView.getOverlays().add(itemOverlay);
        mMapView.refresh();
    }

    /**
     * 方法描述：初始化数据
     * @param savedInstanceState
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            this.locationModel = getIntent().getParcelableExtra("model");
        }
        this.hospitalName = locationModel.name;
        this.hospitalCity = locationModel.city;
        this.latitude = locationModel.latitude;
        this.longitude = locationModel.longitude;
    }

    /**
     * 方法描述：初始化地图数据
     */
    private void initData() {
        mMapController = mMapView.getController();
        mMapController.enableClick(true);
        mMapController.setZoom(16);
    }

    /**
     * 方法描述：地图定位
     */
    private void initLocation() {
        // The coordinates are converted to micro-degrees by hand here, by multiplying by 1e6 and
        // casting to int.
        this.geoPoint = new GeoPoint((int) (latitude * 1e6), (int) (longitude * 1e6));
        mMapController.setCenter(geoPoint);
        hospitalLocation();
    }

    /**
     * 方法描述：回调数据刷新
     */
    @Subscribe
    @SuppressWarnings("unchecked")
    public void dataChange(HospitalPeriheryEvent event) {
        loading = false;
        if (event != null) {
            if (event.status == 0) {
                // The flag picks the icon, so a bank result with flag 3 gets icos[2]. Items are
                // added only when the list has entries, and the new overlay goes after the
                // hospital overlay, so both stay on the map.
                Drawable marker = getResources().getDrawable(icos[event.flag - 1]);
                HospitalLocationActivity.OverlayHospital itemOverlay = new HospitalLocationActivity.OverlayHospital(marker, mMapView);
                List<ListItemHospitalPeriheryModel> list = event.datas;
                if (list != null && !list.isEmpty()) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ListItemHospitalPeriheryModel listItemModel = list.get(i);
                        OverlayItem item = new OverlayItem(new GeoPoint(NumberUtils.toMicroDegrees(listItemModel.latitude),
                                NumberUtils.toMicroDegrees(listItemModel.longitude)), listItemModel.name, listItemModel.address);
                        item.setMarker(marker);
                        itemOverlay.addItem(item);
                    }
                    mMapView.getOverlays().add(itemOverlay);
                    mMapView.refresh();
                }
            } else {
                headerView.setLoad(false);
                // For a non-zero status the header's right button is hidden only when the list is
                // empty and the status differs from AppHttpRequest.SUCCESS; otherwise it stays
                // shown.
                if (event.isEmpty && event.status != AppHttpRequest.SUCCESS) {
                    headerView.goneRight(true);
                } else {
                    headerView.goneRight(false);
                }
            }
        }
    }

    /**
     * 方法描述：定位点位置
     */
    @Subscribe
    public void location(LocationEvent event) {
        // Posted when a list row is tapped: the sliding layer is toggled and the map recentered on
        // that place, without changing its overlays.
        open();
        this.geoPoint = new GeoPoint((int) (event.latitude * 1e6), (int) (event.longitude * 1e6));
        mMapController.setCenter(geoPoint);
    }

    @OnClick(R.id.header_right_small)
    public void open() {
        if (layer.isOpened()) {
            layer.closeLayer(true);
        } else {
            layer.openLayer(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // Back first closes an open sliding layer and consumes the key; only when the layer is
        // closed does the key reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && layer.isOpened()) {
            layer.closeLayer(true);
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }
}
