/*
 * Adds the storage id to the name and capacity held by VehicleData; the id is fixed once the
 * object is built and has no setter.
 */
package org.bravotia.vehiclerouting.domain;

/**
 * A stored vehicle.
 */
public class Vehicle extends VehicleData {

    private final long id;

    public Vehicle(long id, String name, int capacity) {
        super(name, capacity);
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
