/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapController (the SDK is not served on
 * Maven Central): keeps the centre, zoom level and click switch that the code sets on the stand-in
 * MapView, readable through the view. Own code, called members only.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {

    private final MapView mapView;
    private boolean clickEnabled;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void enableClick(boolean enable) {
        clickEnabled = enable;
    }

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    public void setZoom(float zoom) {
        mapView.zoom = zoom;
        mapView.invalidate();
    }

    public void setCenter(GeoPoint center) {
        mapView.center = center;
        mapView.invalidate();
    }

    /** No animation in the stand-in: the centre moves at once. */
    public void animateTo(GeoPoint center) {
        setCenter(center);
    }
}
