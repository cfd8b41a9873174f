/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.ItemizedOverlay (the SDK is not served on
 * Maven Central): a layer of marker items kept in a list that stays readable (size, getItem).
 * Own code; draws nothing. onTap(int) is the hook a subclass overrides for a tapped item; the
 * stand-in map view never calls it by itself.
 */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

    private final ArrayList<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        // the stand-in draws nothing: the default marker and the map view are not kept
    }

    public void addItem(Item item) {
        items.add(item);
    }

    public Item getItem(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }

    protected boolean onTap(int index) {
        return false;
    }
}
