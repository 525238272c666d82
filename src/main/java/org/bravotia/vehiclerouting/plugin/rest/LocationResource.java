/*
 * Lets clients add a location by posting its JSON and remove one by id at /api/location, passing
 * both requests to LocationService.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.service.location.LocationService;

@Path("/api/location")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class LocationResource {

    private final LocationService locationService;

    LocationResource(LocationService locationService) {
        this.locationService = locationService;
    }

    @POST
    public Location addLocation(LocationData location) {
        // A null body, latitude or longitude gives HTTP 400 before the service is called; the
        // description may be null.
        if (location == null || location.getLat() == null || location.getLng() == null) {
            throw new BadRequestException("A location needs a latitude and a longitude.");
        }
        // Answers with the Location that the service returns for the stored data.
        return locationService.createLocation(location);
    }

    @DELETE
    @Path("{id}")
    public void removeLocation(@PathParam("id") long id) {
        // An empty result means no location has that id and becomes HTTP 404; on success the void
        // return gives a response with no body.
        locationService.removeLocation(id).orElseThrow(() -> new NotFoundException("No location " + id + "."));
    }
}
