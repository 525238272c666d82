/*
 * DELETE /api/clear empties the problem by removing every vehicle and then every location through
 * their services, so the distances are cleared and the routes are replanned.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.DELETE;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

@Path("/api/clear")
public class ClearResource {

    private final LocationService locationService;
    private final VehicleService vehicleService;

    ClearResource(LocationService locationService, VehicleService vehicleService) {
        this.locationService = locationService;
        this.vehicleService = vehicleService;
    }

    /**
     * The two removals are separate service calls, and each one asks the optimizer to replan.
     */
    @DELETE
    public void clear() {
        vehicleService.removeAll();
        locationService.removeAll();
    }
}
