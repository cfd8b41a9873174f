/*
 * Carries the coordinates, in degrees, that the map should move to.
 */
package zj.health.patient.event;

/**
 * 把地图移到所点的周边地点.
 */
public class LocationEvent {

    public double latitude;
    public double longitude;

    public LocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
