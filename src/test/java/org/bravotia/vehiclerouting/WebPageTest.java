/*
 * Checks that GET / serves an HTML page whose script opens an EventSource on /api/events and
 * refers to /api/serverInfo.
 */
package org.bravotia.vehiclerouting;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class WebPageTest {

    @Test
    void pageIsServedAtTheRootAndFollowsTheRouteEvents() {
        given().get("/").then().statusCode(200)
                .contentType(containsString("text/html"))
                .body(containsString("new EventSource('/api/events')"), containsString("/api/serverInfo"));
    }
}
