/*
 * Answers GET /api/serverInfo with the configured country codes and, for each demo DemoService
 * offers, its name and number of visits. The JSON fields follow the getters of the two nested
 * classes.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.List;
import java.util.stream.Collectors;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.service.demo.DemoService;
import org.bravotia.vehiclerouting.service.region.RegionProperties;

@Path("/api/serverInfo")
public class ServerInfoResource {

    private final RegionProperties regionProperties;
    private final DemoService demoService;

    ServerInfoResource(RegionProperties regionProperties, DemoService demoService) {
        this.regionProperties = regionProperties;
        this.demoService = demoService;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ServerInfo serverInfo() {
        // Sends each demo's visit count rather than its visits; e.g. a demo with 40 visits appears
        // as its name and 40.
        List<DemoInfo> demos = demoService.demos().stream()
                .map(demo -> new DemoInfo(demo.getName(), demo.getVisits().size()))
                .collect(Collectors.toList());
        return new ServerInfo(regionProperties.countryCodes(), demos);
    }

    /**
     * Response body, serialized as countryCodes and demos after its getters.
     */
    public static class ServerInfo {

        private final List<String> countryCodes;
        private final List<DemoInfo> demos;

        ServerInfo(List<String> countryCodes, List<DemoInfo> demos) {
            this.countryCodes = countryCodes;
            this.demos = demos;
        }

        public List<String> getCountryCodes() {
            return countryCodes;
        }

        public List<DemoInfo> getDemos() {
            return demos;
        }
    }

    /**
     * Summary of one demo; visits is a count, not a list of locations.
     */
    public static class DemoInfo {

        private final String name;
        private final int visits;

        DemoInfo(String name, int visits) {
            this.name = name;
            this.visits = visits;
        }

        public String getName() {
            return name;
        }

        public int getVisits() {
            return visits;
        }
    }
}
