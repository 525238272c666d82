/*
 * Lists the demo data sets, loads one into the stored problem, and exports the current problem as
 * a data set. demos uses Jackson to read the built-in JSON resource and, when a data set folder is
 * configured, every .json file in that folder. loadDemo finds a demo by name in that list and
 * rebuilds the problem through the vehicle and location services, so distances are computed and
 * routes replanned just as for manual edits. exportDataSet reads straight from the repositories
 * and treats the first location the repository returns as the depot.
 */
package org.bravotia.vehiclerouting.service.demo;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.bravotia.vehiclerouting.plugin.persistence.LocationRepository;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Lock;

@ApplicationScoped
public class DemoService {

    /**
     * Classpath resource, read with getResourceAsStream; it is always the first entry of the demos
     * list.
     */
    static final String BUILT_IN_DEMO = "/demo/belgium-cities.json";
    /**
     * Name given to every exported data set.
     */
    static final String EXPORT_NAME = "Custom";

    private final DemoProperties demoProperties;
    private final ObjectMapper objectMapper;
    private final LocationService locationService;
    private final VehicleService vehicleService;
    private final LocationRepository locationRepository;
    private final VehicleRepository vehicleRepository;

    DemoService(DemoProperties demoProperties, ObjectMapper objectMapper, LocationService locationService,
            VehicleService vehicleService, LocationRepository locationRepository, VehicleRepository vehicleRepository) {
        this.demoProperties = demoProperties;
        this.objectMapper = objectMapper;
        this.locationService = locationService;
        this.vehicleService = vehicleService;
        this.locationRepository = locationRepository;
        this.vehicleRepository = vehicleRepository;
    }

    /**
     * @return the built-in demo, then every {@code *.json} data set file in the data set folder, by file name
     */
    public List<DataSet> demos() {
        List<DataSet> demos = new ArrayList<>();
        try (InputStream builtIn = DemoService.class.getResourceAsStream(BUILT_IN_DEMO)) {
            demos.add(objectMapper.readValue(builtIn, DataSet.class));
            // Without a configured folder, only the built-in demo is listed.
            if (demoProperties.dataSetDir().isPresent()) {
                Path dataSetDir = Path.of(demoProperties.dataSetDir().get());
                try (Stream<Path> files = Files.list(dataSetDir)) {
                    // Files whose names do not end in .json are skipped. Sorting the paths of one
                    // folder orders them by file name, so the order stays the same from call to
                    // call.
                    for (Path file : files.filter(file -> file.toString().endsWith(".json")).sorted()
                            .collect(Collectors.toList())) {
                        // One unreadable or malformed file fails the whole listing, because
                        // Jackson's parse errors are IOExceptions and are rethrown unchecked
                        // below.
                        demos.add(objectMapper.readValue(file.toFile(), DataSet.class));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return demos;
    }

    /**
     * Replaces the problem with the demo of that name.
     *
     * @return false if there is no such demo
     */
    @Lock // a load, its commit included, waits for the one before: it replaces what that one wrote
    @Transactional
    public boolean loadDemo(String name) {
        // Reads and parses every demo on each call. If two demos share a name, the first in list
        // order wins, so the built-in demo takes precedence over a file with the same name.
        Optional<DataSet> demo = demos().stream().filter(dataSet -> dataSet.getName().equals(name)).findFirst();
        demo.ifPresent(dataSet -> {
            // The service calls are @Transactional with the default REQUIRED propagation, so they
            // join this transaction, and a failure rolls back the whole replacement in the
            // database.
            vehicleService.removeAll();
            locationService.removeAll();
            // The depot is created before the visits, so it is stored first.
            Optional.ofNullable(dataSet.getDepot()).ifPresent(locationService::createLocation); // null: exported empty
            dataSet.getVisits().forEach(locationService::createLocation);
            dataSet.getVehicles().forEach(vehicleService::createVehicle);
        });
        return demo.isPresent();
    }

    /**
     * @return the problem as it stands, as a data set
     */
    public DataSet exportDataSet() {
        // Ids are dropped, because an export keeps only coordinates, descriptions, names and
        // capacities; loading it again gives fresh ids.
        List<LocationData> locations = locationRepository.locations().stream()
                .map(location -> new LocationData(location.getLat(), location.getLng(), location.getDescription()))
                .collect(Collectors.toList());
        List<VehicleData> vehicles = vehicleRepository.vehicles().stream()
                .map(vehicle -> new VehicleData(vehicle.getName(), vehicle.getCapacity()))
                .collect(Collectors.toList());
        // With no locations, the export has a null depot and no visits, which is the case the null
        // check in loadDemo handles. Otherwise the first location becomes the depot and the rest,
        // in order, become the visits.
        return locations.isEmpty()
                ? new DataSet(EXPORT_NAME, null, List.of(), vehicles)
                : new DataSet(EXPORT_NAME, locations.get(0), locations.subList(1, locations.size()), vehicles);
    }
}
