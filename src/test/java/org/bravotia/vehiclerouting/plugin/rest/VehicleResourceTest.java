/*
 * REST tests for vehicles, plus static helpers that add a vehicle or change its capacity with an
 * expected status, both used by the other resource tests. One test reads the best plan straight
 * from the injected RouteListener to check that vehicles added concurrently all reach it.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.equalTo;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class VehicleResourceTest {

    @Inject
    RouteListener routeListener;

    @BeforeEach
    void clear() {
        given().delete("/api/clear").then().statusCode(204);
    }

    /**
     * A new vehicle starts with capacity 10.
     */
    static long addVehicle() {
        return given().post("/api/vehicle").then().statusCode(200)
                .body("capacity", equalTo(10))
                .extract().jsonPath().getLong("id");
    }

    static void changeCapacity(long id, int capacity, int status) {
        // The capacity is sent as a bare JSON number.
        given().contentType(ContentType.JSON).body(capacity)
                .post("/api/vehicle/" + id + "/capacity").then().statusCode(status);
    }

    @Test
    void addedVehicleIsNamedAfterItsId() {
        long id = addVehicle();
        // The next vehicle gets id + 1 and is named after that id, so ids are consecutive here.
        given().post("/api/vehicle").then().body("name", equalTo("Vehicle " + (id + 1)));
    }

    @Test
    void capacityChangesAndRemoval() {
        long id = addVehicle();
        changeCapacity(id, 12, 204);
        // A capacity of 0 is accepted, a negative one gives 400, and an unknown or removed id
        // gives 404.
        changeCapacity(id, 0, 204);
        changeCapacity(id, -1, 400);
        changeCapacity(id + 1, 12, 404);
        given().delete("/api/vehicle/" + id).then().statusCode(204);
        given().delete("/api/vehicle/" + id).then().statusCode(404);
        changeCapacity(id, 12, 404);
    }

    @Test
    void vehiclesAddedAtOnceAreAllInThePlan() throws Exception {
        // Ten rounds of four simultaneous additions; after each round the plan must hold exactly 4
        // times the round number of vehicles.
        for (int round = 1; round <= 10; round++) {
            LocationResourceTest.atOnce(4, i -> addVehicle());
            assertThat(routeListener.getBestRoutingPlan().getVehicles()).hasSize(4 * round);
        }
    }
}
