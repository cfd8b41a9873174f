/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Overlay (the SDK is not served on Maven
 * Central): the base of the layers a MapView holds in getOverlays(). Own code; draws nothing.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
