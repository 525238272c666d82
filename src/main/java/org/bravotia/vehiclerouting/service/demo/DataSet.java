package org.bravotia.vehiclerouting.service.demo;

import java.util.List;

import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.domain.VehicleData;

/**
 * A whole problem as one file: a built-in demo, a demo in the data set folder, or an export.
 */
public class DataSet {

    private final String name;
    private final LocationData depot;
    private final List<LocationData> visits;
    private final List<VehicleData> vehicles;

    public DataSet(String name, LocationData depot, List<LocationData> visits, List<VehicleData> vehicles) {
        this.name = name;
        this.depot = depot;
        this.visits = visits;
        this.vehicles = vehicles;
    }

    public String getName() {
        return name;
    }

    public LocationData getDepot() {
        return depot;
    }

    public List<LocationData> getVisits() {
        return visits;
    }

    public List<VehicleData> getVehicles() {
        return vehicles;
    }
}
