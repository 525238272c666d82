/*
 * Follows the solver through the server-sent event stream. Each test opens a RoutesStream before
 * changing the problem over REST, then waits for the first routes or errorMessage event matching a
 * condition, because the solver publishes improving plans over time. The class-level timeout caps
 * each whole test, while TIMEOUT bounds each single wait.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.assertj.core.api.Assertions.assertThat;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.transaction.UserTransaction;

import org.bravotia.vehiclerouting.plugin.persistence.DistanceRepository;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.fasterxml.jackson.databind.JsonNode;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
@Timeout(120)
class RouteEventResourceTest {

    private static final Duration TIMEOUT = Duration.ofSeconds(30);

    /**
     * The real port of the test server, needed because RoutesStream talks to it over a plain
     * socket.
     */
    @ConfigProperty(name = "quarkus.http.test-port")
    int port;

    @Inject
    DistanceRepository distanceRepository;

    @Inject
    UserTransaction transaction;

    @BeforeEach
    void clear() {
        given().delete("/api/clear").then().statusCode(204);
    }

    /**
     * The first location added becomes the depot, so only the three others are returned as the
     * expected visit ids.
     */
    private static Set<Long> addVisits() {
        LocationResourceTest.addLocation("50.8466", "4.3528", "Brussels");
        return Set.of(LocationResourceTest.addLocation("51.2194", "4.4025", "Antwerp"),
                LocationResourceTest.addLocation("51.0543", "3.7174", "Ghent"),
                LocationResourceTest.addLocation("50.6326", "5.5797", "Liege"));
    }

    private static Set<Long> visitedIds(JsonNode plan) {
        Set<Long> ids = new HashSet<>();
        plan.get("routes").forEach(route -> route.get("visits").forEach(visit -> ids.add(visit.get("id").asLong())));
        return ids;
    }

    @Test
    void oneVehicleVisitsEveryVisitInOneRoute() throws Exception {
        try (RoutesStream stream = new RoutesStream(port)) {
            // Waiting for the plan with a null depot makes sure the stream is connected and shows
            // the cleared problem before anything is added.
            stream.await("routes", plan -> plan.get("depot").isNull(), TIMEOUT);
            Set<Long> visits = addVisits();
            VehicleResourceTest.addVehicle();
            // Earlier events may still show no route, so the wait is for the first plan with one
            // route.
            JsonNode plan = stream.await("routes", routes -> routes.get("routes").size() == 1, TIMEOUT);
            assertThat(plan.get("routes").get(0).get("visits")).hasSize(3);
            assertThat(visitedIds(plan)).isEqualTo(visits);
            assertThat(plan.get("feasible").asBoolean()).isTrue();
            // Brussels to Antwerp is about 41 km one way, and the route also covers Ghent and
            // Liege and returns, so it must exceed twice that.
            assertThat(plan.get("distance").asLong()).isGreaterThan(2 * 41_000);
        }
    }

    @Test
    void overloadedVehiclesGiveAnInfeasiblePlan() throws Exception {
        try (RoutesStream stream = new RoutesStream(port)) {
            Set<Long> visits = addVisits();
            long first = VehicleResourceTest.addVehicle();
            long second = VehicleResourceTest.addVehicle();
            // Two vehicles of capacity 1 cannot carry the three visits, so every visit is still
            // routed but the plan must be infeasible.
            VehicleResourceTest.changeCapacity(first, 1, 204);
            VehicleResourceTest.changeCapacity(second, 1, 204);
            // The condition waits until the last capacity change has reached the plan, so earlier
            // plans with capacity 10 are skipped.
            JsonNode plan = stream.await("routes", routes -> routes.get("routes").size() == 2
                    && routes.get("vehicles").get(1).get("capacity").asInt() == 1, TIMEOUT);
            assertThat(visitedIds(plan)).isEqualTo(visits);
            assertThat(plan.get("feasible").asBoolean()).isFalse();
        }
    }

    @Test
    void solvingFailureIsStreamedAsErrorMessage() throws Exception {
        try (RoutesStream stream = new RoutesStream(port)) {
            // Any visit works; removing its distances makes the solver fail once a vehicle is
            // added, and that failure must come through as an errorMessage event.
            long visit = addVisits().iterator().next();
            transaction.begin();
            distanceRepository.removeDistances(visit);
            transaction.commit();
            VehicleResourceTest.addVehicle();
            JsonNode error = stream.await("errorMessage", message -> true, TIMEOUT);
            assertThat(error.get("text").asText()).contains("No distance is stored");
        }
    }
}
