package org.bravotia.vehiclerouting.plugin.routing;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.LocationData;

/**
 * Computes travel distances as great-circle (air) distances over a spherical Earth.
 */
@ApplicationScoped
public class Router {

    static final double EARTH_RADIUS_METRES = 6_371_000;

    /**
     * @return the distance from one location to another, in metres
     */
    public long travelDistance(LocationData from, LocationData to) {
        double fromLatitude = Math.toRadians(from.getLat().doubleValue());
        double toLatitude = Math.toRadians(to.getLat().doubleValue());
        double latitudeDelta = toLatitude - fromLatitude;
        double longitudeDelta = Math.toRadians(to.getLng().doubleValue() - from.getLng().doubleValue());
        double haversine = Math.pow(Math.sin(latitudeDelta / 2), 2)
                + Math.cos(fromLatitude) * Math.cos(toLatitude) * Math.pow(Math.sin(longitudeDelta / 2), 2);
        return Math.round(2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(haversine)));
    }
}
