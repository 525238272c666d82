/*
 * Covers loading named demo problems and data sets that the server finds as JSON files in a
 * folder. Each test starts from a cleared problem. The tests load a demo with PUT /api/demo/{name}
 * and read the result back through GET /api/dataset/export. That export string is also what gets
 * written into the folder, so a data set can round-trip: export, write file, clear, load by name,
 * export again and compare.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.not;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class DemoResourceTest {

    // app.demo.data-set-dir in the test profile
    private static final Path DATA_SET_DIR = Path.of("target/test-data-sets");

    /**
     * The folder is created before the server is asked about it, and createDirectories does
     * nothing if the folder already exists. The clear is needed because the application instance
     * and its stored problem are shared by all tests.
     */
    @BeforeEach
    void clear() throws Exception {
        Files.createDirectories(DATA_SET_DIR);
        given().delete("/api/clear").then().statusCode(204);
    }

    @Test
    void demoReplacesTheProblem() {
        // A location added beforehand must not appear afterwards, which shows that loading a demo
        // replaces the problem instead of adding to it.
        LocationResourceTest.addLocation("50.0", "5.0", "Elsewhere");
        given().put("/api/demo/Belgium cities").then().statusCode(204);
        // The export names the data set "Custom" even after a named demo was loaded, and takes the
        // depot from the first location. This demo gives 9 visits and two vehicles of capacity 5.
        given().get("/api/dataset/export").then().statusCode(200)
                .header("Content-Disposition", "attachment; filename=\"vrp-data-set.json\"")
                .body("name", equalTo("Custom"),
                        "depot.description", equalTo("Brussels"),
                        "visits", hasSize(9),
                        "visits.description", not(hasItem("Elsewhere")),
                        "vehicles.capacity", contains(5, 5));
        // An unknown demo name is answered with 404.
        given().put("/api/demo/Nowhere").then().statusCode(404);
    }

    @Test
    void demoLoadedTwiceAtOnceIsLoadedOnce() throws Exception {
        // Two loads of the same demo run at the same time must leave one copy, 9 visits and 2
        // vehicles, not 18 and 4.
        LocationResourceTest.atOnce(2, i -> given().put("/api/demo/Belgium cities").then().statusCode(204));
        given().get("/api/dataset/export").then().body("visits", hasSize(9), "vehicles", hasSize(2));
    }

    @Test
    void exportedDataSetInTheFolderIsListedAndLoads() throws Exception {
        LocationResourceTest.addLocation("50.8466", "4.3528", "Brussels");
        LocationResourceTest.addLocation("51.2194", "4.4025", "Antwerp");
        VehicleResourceTest.addVehicle();
        // With Brussels added first as depot, the exported set has one visit, Antwerp, which is
        // the count serverInfo is expected to list for "Custom".
        String exported = given().get("/api/dataset/export").then().statusCode(200).extract().asString();
        // The server lists files by the name inside the JSON, so this file appears as "Custom",
        // not as "custom".
        Path file = Files.writeString(DATA_SET_DIR.resolve("custom.json"), exported);
        try {
            given().get("/api/serverInfo").then().statusCode(200)
                    .body("countryCodes", contains("BE"),
                            "demos", contains(Map.of("name", "Belgium cities", "visits", 9),
                                    Map.of("name", "Custom", "visits", 1)));
            given().delete("/api/clear").then().statusCode(204);
            given().put("/api/demo/Custom").then().statusCode(204);
            // The reload must reproduce the exported text exactly, field order included.
            given().get("/api/dataset/export").then().body(equalTo(exported));
        } finally {
            // Deleted in finally so that a failed assertion does not leave the file for later
            // serverInfo listings.
            Files.delete(file);
        }
    }

    @Test
    void exportOfAnEmptyProblemInTheFolderLoads() throws Exception {
        // With only a vehicle and no location, the export describes a problem without depot or
        // visits, and loading that must still succeed.
        VehicleResourceTest.addVehicle();
        String exported = given().get("/api/dataset/export").then().extract().asString();
        Path file = Files.writeString(DATA_SET_DIR.resolve("empty.json"), exported);
        try {
            given().put("/api/demo/Custom").then().statusCode(204);
        } finally {
            Files.delete(file);
        }
        // Checked after the file is gone, because the loaded problem lives on the server and no
        // longer depends on the file.
        given().get("/api/dataset/export").then().body(equalTo(exported));
    }
}
