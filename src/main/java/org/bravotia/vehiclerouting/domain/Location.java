package org.bravotia.vehiclerouting.domain;

import java.math.BigDecimal;

/**
 * A stored location: the depot or a visit.
 */
public class Location extends LocationData {

    private final long id;

    public Location(long id, BigDecimal lat, BigDecimal lng, String description) {
        super(lat, lng, description);
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
