package org.bravotia.vehiclerouting.service.location;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceRepository;
import org.bravotia.vehiclerouting.plugin.persistence.LocationRepository;
import org.bravotia.vehiclerouting.plugin.routing.Router;

@ApplicationScoped
public class LocationService {

    private final LocationRepository locationRepository;
    private final DistanceRepository distanceRepository;
    private final Router router;

    LocationService(LocationRepository locationRepository, DistanceRepository distanceRepository, Router router) {
        this.locationRepository = locationRepository;
        this.distanceRepository = distanceRepository;
        this.router = router;
    }

    /**
     * Stores a location with its distances to and from every other location.
     */
    @Transactional
    public Location createLocation(LocationData data) {
        Location location = locationRepository.createLocation(data);
        for (Location other : locationRepository.locations()) {
            if (other.getId() != location.getId()) {
                distanceRepository.saveDistance(location.getId(), other.getId(), router.travelDistance(location, other));
                distanceRepository.saveDistance(other.getId(), location.getId(), router.travelDistance(other, location));
            }
        }
        return location;
    }

    @Transactional
    public Optional<Location> removeLocation(long id) {
        distanceRepository.removeDistances(id);
        return locationRepository.removeLocation(id);
    }

    @Transactional
    public void removeAll() {
        distanceRepository.deleteAll();
        locationRepository.deleteAll();
    }
}
