/*
 * REST endpoints under /api/vehicle. POST adds a vehicle with the default capacity and returns it
 * as JSON. DELETE /{id} removes a vehicle. POST /{id}/capacity sets a vehicle's capacity from a
 * JSON number in the body. An unknown id becomes 404 through the empty Optional that the service
 * returns.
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

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

@Path("/api/vehicle")
@Produces(MediaType.APPLICATION_JSON)
public class VehicleResource {

    private final VehicleService vehicleService;

    VehicleResource(VehicleService vehicleService) {
        this.vehicleService = vehicleService;
    }

    @POST
    public Vehicle addVehicle() {
        return vehicleService.createVehicle();
    }

    @DELETE
    @Path("{id}")
    public void removeVehicle(@PathParam("id") long id) {
        vehicleService.removeVehicle(id).orElseThrow(() -> notFound(id));
    }

    @POST
    @Path("{id}/capacity")
    @Consumes(MediaType.APPLICATION_JSON)
    public void changeCapacity(@PathParam("id") long id, int capacity) {
        // Zero is accepted; only a negative capacity gets 400 Bad Request, and it is rejected
        // before the service is called.
        if (capacity < 0) {
            throw new BadRequestException("A vehicle's capacity cannot be negative.");
        }
        vehicleService.changeCapacity(id, capacity).orElseThrow(() -> notFound(id));
    }

    /**
     * Built lazily inside orElseThrow, so no exception object is created when the vehicle exists.
     */
    private static NotFoundException notFound(long id) {
        return new NotFoundException("No vehicle " + id + ".");
    }
}
