/*
 * PUT /api/demo/{name} replaces the problem with the demo data set of that name, or answers 404
 * Not Found when no demo has that name.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.NotFoundException;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

import org.bravotia.vehiclerouting.service.demo.DemoService;

@Path("/api/demo")
public class DemoResource {

    private final DemoService demoService;

    DemoResource(DemoService demoService) {
        this.demoService = demoService;
    }

    @PUT
    @Path("{name}")
    public void loadDemo(@PathParam("name") String name) {
        // loadDemo returns false only when no name matched, and in that case it has changed
        // nothing.
        if (!demoService.loadDemo(name)) {
            throw new NotFoundException("No demo " + name + ".");
        }
    }
}
