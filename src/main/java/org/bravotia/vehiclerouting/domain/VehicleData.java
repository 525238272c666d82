package org.bravotia.vehiclerouting.domain;

/**
 * A vehicle's name and how many visits it can serve.
 */
public class VehicleData {

    private final String name;
    private final int capacity;

    public VehicleData(String name, int capacity) {
        this.name = name;
        this.capacity = capacity;
    }

    public String getName() {
        return name;
    }

    public int getCapacity() {
        return capacity;
    }
}
