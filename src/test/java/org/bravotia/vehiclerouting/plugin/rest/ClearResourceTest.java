/*
 * Checks that DELETE /api/clear empties every store the repositories read back. It adds two
 * locations and one vehicle over HTTP, expects 204 from the clear endpoint, then asks each
 * repository directly for what is left.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.assertj.core.api.Assertions.assertThat;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.plugin.persistence.DistanceRepository;
import org.bravotia.vehiclerouting.plugin.persistence.LocationRepository;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleRepository;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class ClearResourceTest {

    @Inject
    LocationRepository locationRepository;
    @Inject
    VehicleRepository vehicleRepository;
    @Inject
    DistanceRepository distanceRepository;

    @Test
    @Transactional
    void clearLeavesNothing() {
        // Two locations are added so that at least one distance pair exists, which makes the final
        // distance check meaningful.
        LocationResourceTest.addLocation("50.8466", "4.3528", "Brussels");
        LocationResourceTest.addLocation("51.2194", "4.4025", "Antwerp");
        VehicleResourceTest.addVehicle();
        given().delete("/api/clear").then().statusCode(204);
        assertThat(locationRepository.locations()).isEmpty();
        assertThat(vehicleRepository.vehicles()).isEmpty();
        assertThat(distanceRepository.distances()).isEmpty();
    }
}
