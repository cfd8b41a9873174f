/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView (a map renderer, not served on
 * Maven Central): a plain view that draws no map, only a flat background, while keeping readable
 * what the code sets: the centre and zoom (through getController()), and the overlays with their
 * items (getOverlays()). Own code, called members only.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    private final MapController controller = new MapController(this);
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    GeoPoint center;
    float zoom = 12;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xFFE8E4DA);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E4DA);
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public float getZoomLevel() {
        return zoom;
    }

    /**
     * on is ignored and no zoom buttons appear, whereas the SDK's MapView shows them for true.
     */
    public void setBuiltInZoomControls(boolean on) {
    }

    public void refresh() {
        invalidate();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
