/*
 * Creates, removes and resizes stored vehicles, each in its own transaction. After every change
 * that actually touched a vehicle, it has the route optimizer replan.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleRepository;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;

import io.quarkus.arc.Lock;

@Lock // each change, its commit included, waits for the one before: it reads what that one wrote
@ApplicationScoped
public class VehicleService {

    /**
     * Capacity given to vehicles added without data, such as through the REST POST; the capacity
     * constraint compares it with the summed visit demand.
     */
    static final int DEFAULT_CAPACITY = 10;

    private final VehicleRepository vehicleRepository;
    private final RouteOptimizer routeOptimizer;

    VehicleService(VehicleRepository vehicleRepository, RouteOptimizer routeOptimizer) {
        this.vehicleRepository = vehicleRepository;
        this.routeOptimizer = routeOptimizer;
    }

    @Transactional
    public Vehicle createVehicle() {
        Vehicle vehicle = vehicleRepository.createVehicle(DEFAULT_CAPACITY);
        routeOptimizer.replan();
        return vehicle;
    }

    @Transactional
    public Vehicle createVehicle(VehicleData data) {
        // Keeps the capacity from the data set instead of using the default.
        Vehicle vehicle = vehicleRepository.createVehicle(data);
        routeOptimizer.replan();
        return vehicle;
    }

    @Transactional
    public Optional<Vehicle> removeVehicle(long id) {
        return replanIfPresent(vehicleRepository.removeVehicle(id));
    }

    @Transactional
    public Optional<Vehicle> changeCapacity(long id, int capacity) {
        return replanIfPresent(vehicleRepository.changeCapacity(id, capacity));
    }

    @Transactional
    public void removeAll() {
        // Replans even when there were no vehicles to delete.
        vehicleRepository.deleteAll();
        routeOptimizer.replan();
    }

    /**
     * An empty Optional means no vehicle had that id. In that case nothing changed, no replan is
     * asked for, and VehicleResource turns the empty result into 404.
     */
    private Optional<Vehicle> replanIfPresent(Optional<Vehicle> changed) {
        changed.ifPresent(vehicle -> routeOptimizer.replan());
        return changed;
    }
}
