/*
 * REST tests for locations, plus two static helpers used by the other resource tests: addLocation
 * posts one location and returns its id, and atOnce runs a call on several threads at the same
 * time. The tests read the distance table straight from DistanceRepository, keyed from-id then
 * to-id, to check that it gains an entry in both directions for each pair and loses a location's
 * row and column on removal.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.equalTo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.IntFunction;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.plugin.persistence.DistanceRepository;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class LocationResourceTest {

    @Inject
    DistanceRepository distanceRepository;

    @BeforeEach
    void clear() {
        given().delete("/api/clear").then().statusCode(204);
    }

    /**
     * lat and lng are put into the JSON as given, so they must be numeric literals. lat is
     * compared as a Float because RestAssured's JSON path reads decimal numbers as Float by
     * default.
     */
    static long addLocation(String lat, String lng, String description) {
        return given().contentType(ContentType.JSON)
                .body("{\"lat\":" + lat + ",\"lng\":" + lng + ",\"description\":\"" + description + "\"}")
                .post("/api/location")
                .then().statusCode(200)
                .body("lat", equalTo(Float.valueOf(lat)), "description", equalTo(description))
                .extract().jsonPath().getLong("id");
    }

    /**
     * @return the results of that many calls made at the same time, the call's number given
     */
    static <T> List<T> atOnce(int times, IntFunction<T> call) throws Exception {
        // The pool has one thread per call, so all calls can run together. invokeAll waits for
        // every call, and the results come back in call order. result.get rethrows a call's
        // failure, including a failed status assertion, wrapped in ExecutionException, which fails
        // the test.
        ExecutorService executor = Executors.newFixedThreadPool(times);
        try {
            List<Callable<T>> calls = new ArrayList<>();
            for (int i = 0; i < times; i++) {
                // A per-iteration copy, because the lambda cannot capture the changing loop
                // variable.
                int number = i;
                calls.add(() -> call.apply(number));
            }
            List<T> results = new ArrayList<>();
            for (Future<T> result : executor.invokeAll(calls)) {
                results.add(result.get());
            }
            return results;
        } finally {
            executor.shutdown();
        }
    }

    @Test
    @Transactional
    void addedLocationsGetIdsAndDistancesBothWays() {
        long brussels = addLocation("50.8466", "4.3528", "Brussels");
        long antwerp = addLocation("51.2194", "4.4025", "Antwerp");
        // Ids rise in the order locations are added.
        assertThat(antwerp).isGreaterThan(brussels);
        Map<Long, Map<Long, Long>> distances = distanceRepository.distances();
        // Brussels to Antwerp is about 41.5 km; distances are in metres and stored for both
        // directions.
        assertThat(distances.get(brussels).get(antwerp)).isBetween(41_000L, 42_000L);
        assertThat(distances.get(antwerp).get(brussels)).isBetween(41_000L, 42_000L);
    }

    @Test
    @Transactional
    void locationsAddedAtOnceGetDistancesToEachOther() throws Exception {
        // Eight locations, 50.0/4.0 up to 50.7/4.7, are posted at once. Each must end up with
        // distances to the seven others and none to itself, so no pair is lost to the concurrent
        // adding.
        List<Long> ids = atOnce(8, i -> addLocation("50." + i, "4." + i, "Place " + i));
        Map<Long, Map<Long, Long>> distances = distanceRepository.distances();
        for (long id : ids) {
            assertThat(distances.get(id)).hasSize(7);
        }
    }

    @Test
    @Transactional
    void removingALocationRemovesItsDistances() {
        long brussels = addLocation("50.8466", "4.3528", "Brussels");
        long antwerp = addLocation("51.2194", "4.4025", "Antwerp");
        long ghent = addLocation("51.0543", "3.7174", "Ghent");
        given().delete("/api/location/" + antwerp).then().statusCode(204);
        // A second removal of the same id gives 404.
        given().delete("/api/location/" + antwerp).then().statusCode(404);
        Map<Long, Map<Long, Long>> distances = distanceRepository.distances();
        // Both Antwerp's own row and its entry in the other rows are gone.
        assertThat(distances).containsOnlyKeys(brussels, ghent);
        assertThat(distances.get(brussels)).containsOnlyKeys(ghent);
    }

    @Test
    void locationWithoutLatitudeOrLongitudeIsRefused() {
        // A missing lat or a missing lng is each refused with 400.
        given().contentType(ContentType.JSON).body("{\"lng\":4.4,\"description\":\"Nowhere\"}")
                .post("/api/location").then().statusCode(400);
        given().contentType(ContentType.JSON).body("{\"lat\":50.8,\"description\":\"Nowhere\"}")
                .post("/api/location").then().statusCode(400);
    }
}
