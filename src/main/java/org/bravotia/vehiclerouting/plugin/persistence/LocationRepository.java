/*
 * Stores, lists and deletes locations through Panache and maps each entity to a new immutable
 * domain Location, so callers never hold the entity itself.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.LocationData;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;
import io.quarkus.panache.common.Sort;

@ApplicationScoped
public class LocationRepository implements PanacheRepositoryBase<LocationEntity, Long> {

    public Location createLocation(LocationData data) {
        // The id is passed as 0 and read back only after persist, so the returned Location carries
        // the id the entity holds after persisting.
        LocationEntity entity = new LocationEntity(0, data.getLat(), data.getLng(), data.getDescription());
        persist(entity);
        return toDomain(entity);
    }

    /**
     * @return every location, the depot (smallest id) first
     */
    public List<Location> locations() {
        // Sorting by id puts the smallest id first, which RouteOptimizer treats as the depot; e.g.
        // ids 3, 5, 9 give depot 3.
        return findAll(Sort.by("id")).stream().map(LocationRepository::toDomain).collect(Collectors.toList());
    }

    public Optional<Location> removeLocation(long id) {
        Optional<LocationEntity> entity = findByIdOptional(id);
        // Deletes only when found; an empty result tells the caller that no location has that id.
        entity.ifPresent(this::delete);
        return entity.map(LocationRepository::toDomain);
    }

    private static Location toDomain(LocationEntity entity) {
        return new Location(entity.getId(), entity.getLatitude(), entity.getLongitude(), entity.getDescription());
    }
}
