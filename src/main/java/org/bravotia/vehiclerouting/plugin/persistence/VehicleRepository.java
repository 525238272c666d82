/*
 * Stores, lists, updates and deletes vehicles through Panache, mapping each entity to a new
 * immutable domain Vehicle. Changes go through the entity that findByIdOptional returns, so a
 * change made inside a transaction is written when that transaction commits.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;
import io.quarkus.panache.common.Sort;

@ApplicationScoped
public class VehicleRepository implements PanacheRepositoryBase<VehicleEntity, Long> {

    /**
     * Stores a vehicle named after its id.
     */
    public Vehicle createVehicle(int capacity) {
        // The name starts null because it is built from the id, which is read only after persist.
        VehicleEntity entity = new VehicleEntity(0, null, capacity);
        persist(entity);
        // Example: an entity holding id 7 after persist is named "Vehicle 7"; the name is set on
        // that same entity, with no second persist.
        entity.setName("Vehicle " + entity.getId());
        return toDomain(entity);
    }

    public Vehicle createVehicle(VehicleData data) {
        VehicleEntity entity = new VehicleEntity(0, data.getName(), data.getCapacity());
        persist(entity);
        return toDomain(entity);
    }

    public List<Vehicle> vehicles() {
        // Ordered by id so the list comes back in the same order on every call.
        return findAll(Sort.by("id")).stream().map(VehicleRepository::toDomain).collect(Collectors.toList());
    }

    public Optional<Vehicle> changeCapacity(long id, int capacity) {
        Optional<VehicleEntity> entity = findByIdOptional(id);
        // Only a found vehicle is changed; an empty result means no vehicle has that id.
        entity.ifPresent(vehicle -> vehicle.setCapacity(capacity));
        return entity.map(VehicleRepository::toDomain);
    }

    public Optional<Vehicle> removeVehicle(long id) {
        Optional<VehicleEntity> entity = findByIdOptional(id);
        // Deletes only when found, and returns the removed vehicle as it was.
        entity.ifPresent(this::delete);
        return entity.map(VehicleRepository::toDomain);
    }

    private static Vehicle toDomain(VehicleEntity entity) {
        return new Vehicle(entity.getId(), entity.getName(), entity.getCapacity());
    }
}
