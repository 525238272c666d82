/*
 * Immutable coordinates and description of a place; Location adds a stored id, and Router reads
 * the coordinates as degrees.
 */
package org.bravotia.vehiclerouting.domain;

import java.math.BigDecimal;

/**
 * A place on the map: latitude, longitude and a description.
 */
public class LocationData {

    /**
     * LocationResource rejects a request whose latitude or longitude is null.
     */
    private final BigDecimal lat;
    private final BigDecimal lng;
    private final String description;

    public LocationData(BigDecimal lat, BigDecimal lng, String description) {
        this.lat = lat;
        this.lng = lng;
        this.description = description;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public BigDecimal getLng() {
        return lng;
    }

    public String getDescription() {
        return description;
    }
}
