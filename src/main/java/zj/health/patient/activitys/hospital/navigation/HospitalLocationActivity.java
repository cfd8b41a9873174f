/*
 * Shows one hospital on a Baidu map. onCreate reads a HospitalLocationModel from the intent extra
 * "model", centres the map on it at zoom level 16, and adds a single marker overlay labelled with
 * the hospital's name and city. The lifecycle callbacks pass resume, pause and destroy on to the
 * MapView. The MapView is the only state they share, and the other callbacks rely on onCreate
 * having set it.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.lanrelor.wlyy.R;
import com.pelvofen.utils.NumberUtils;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.HospitalLocationModel;

/**
 * 医院位置: 在地图上标出医院 (intent 的 "model" 为 HospitalLocationModel)
 */
public class HospitalLocationActivity extends BaseActivity {

    private MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_navigation);
        new HeaderView(this).setTitle(R.string.hospital_navigation_title);
        mMapView = (MapView) findViewById(R.id.mapview);
        // The intent must carry a "model" extra, because the coordinates are read from it without
        // a null check.
        HospitalLocationModel locationModel = getIntent().getParcelableExtra("model");

        MapController mMapController = mMapView.getController();
        mMapController.enableClick(true);
        mMapController.setZoom(16);
        // Latitude is passed before longitude, in GeoPoint's argument order, after both are
        // converted by NumberUtils.toMicroDegrees.
        GeoPoint point = new GeoPoint(NumberUtils.toMicroDegrees(locationModel.latitude), NumberUtils.toMicroDegrees(locationModel.longitude));
        mMapController.setCenter(point);

        Drawable marker = getResources().getDrawable(R.drawable.ico_baidu_hospital);
        // The hospital name becomes the item title and the city its snippet.
        OverlayItem item = new OverlayItem(point, locationModel.name, locationModel.city);
        item.setMarker(marker);
        // The same drawable serves as the overlay's default marker and as the item's own marker.
        OverlayHospital itemOverlay = new OverlayHospital(marker, mMapView);
        itemOverlay.addItem(item);
        mMapView.getOverlays().add(itemOverlay);
        // Refreshing makes the map draw the overlay that was just added.
        mMapView.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy so that its resources are released while the
        // activity is still valid.
        mMapView.destroy();
        super.onDestroy();
    }

    /**
     * 地图上的医院与周边标注
     */
    public static class OverlayHospital extends ItemizedOverlay<OverlayItem> {

        public OverlayHospital(Drawable marker, MapView mapView) {
            super(marker, mapView);
        }
    }
}
