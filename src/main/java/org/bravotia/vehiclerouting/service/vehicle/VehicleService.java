package org.bravotia.vehiclerouting.service.vehicle;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleRepository;

@ApplicationScoped
public class VehicleService {

    static final int DEFAULT_CAPACITY = 10;

    private final VehicleRepository vehicleRepository;

    VehicleService(VehicleRepository vehicleRepository) {
        this.vehicleRepository = vehicleRepository;
    }

    @Transactional
    public Vehicle createVehicle() {
        return vehicleRepository.createVehicle(DEFAULT_CAPACITY);
    }

    @Transactional
    public Optional<Vehicle> removeVehicle(long id) {
        return vehicleRepository.removeVehicle(id);
    }

    @Transactional
    public Optional<Vehicle> changeCapacity(long id, int capacity) {
        return vehicleRepository.changeCapacity(id, capacity);
    }

    @Transactional
    public void removeAll() {
        vehicleRepository.deleteAll();
    }
}
