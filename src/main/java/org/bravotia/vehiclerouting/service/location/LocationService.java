/*
 * Keeps the stored locations and the distance table in step and asks the route optimizer to replan
 * after each change. Creating a location computes the router's distance in both directions to
 * every other stored location, so every ordered pair has a stored distance;
 * PlanningLocation.distanceTo throws when a pair is missing. Removing a location deletes every
 * distance that starts or ends there.
 */
package org.bravotia.vehiclerouting.service.location;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceRepository;
import org.bravotia.vehiclerouting.plugin.persistence.LocationRepository;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;
import org.bravotia.vehiclerouting.plugin.routing.Router;

import io.quarkus.arc.Lock;

@Lock // each change, its commit included, waits for the one before: it reads what that one wrote
@ApplicationScoped
public class LocationService {

    private final LocationRepository locationRepository;
    private final DistanceRepository distanceRepository;
    private final Router router;
    private final RouteOptimizer routeOptimizer;

    LocationService(LocationRepository locationRepository, DistanceRepository distanceRepository, Router router,
            RouteOptimizer routeOptimizer) {
        this.locationRepository = locationRepository;
        this.distanceRepository = distanceRepository;
        this.router = router;
        this.routeOptimizer = routeOptimizer;
    }

    /**
     * Stores a location with its distances to and from every other location.
     */
    @Transactional
    public Location createLocation(LocationData data) {
        Location location = locationRepository.createLocation(data);
        // The new location is already in this list, so it is skipped by id. With n locations
        // stored before, this saves 2n rows; for example, 3 existing locations give 6 new
        // distances.
        for (Location other : locationRepository.locations()) {
            if (other.getId() != location.getId()) {
                // Stored in both directions, because the distance table keys each ordered pair
                // separately.
                distanceRepository.saveDistance(location.getId(), other.getId(), router.travelDistance(location, other));
                distanceRepository.saveDistance(other.getId(), location.getId(), router.travelDistance(other, location));
            }
        }
        // The optimizer is asked to replan only after every distance for the new location has been
        // saved.
        routeOptimizer.replan();
        return location;
    }

    @Transactional
    public Optional<Location> removeLocation(long id) {
        // Distances are deleted before the location, and they are deleted even when no location
        // has this id. The optimizer replans only if a location was actually removed.
        distanceRepository.removeDistances(id);
        Optional<Location> location = locationRepository.removeLocation(id);
        location.ifPresent(removed -> routeOptimizer.replan());
        return location;
    }

    @Transactional
    public void removeAll() {
        // Distances first, then locations, then a replan over the emptied problem.
        distanceRepository.deleteAll();
        locationRepository.deleteAll();
        routeOptimizer.replan();
    }
}
