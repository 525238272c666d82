/*
 * Serves the data set that DemoService exports as a JSON download at GET /api/dataset/export.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.service.demo.DemoService;

@Path("/api/dataset")
public class DataSetDownloadResource {

    /**
     * Name the browser suggests when saving the download.
     */
    static final String FILE_NAME = "vrp-data-set.json";

    private final DemoService demoService;

    DataSetDownloadResource(DemoService demoService) {
        this.demoService = demoService;
    }

    @GET
    @Path("export")
    @Produces(MediaType.APPLICATION_JSON)
    public Response exportDataSet() {
        // An attachment Content-Disposition makes a browser save the body as a file named
        // vrp-data-set.json instead of showing it.
        return Response.ok(demoService.exportDataSet())
                .header(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=\"" + FILE_NAME + "\"")
                .build();
    }
}
