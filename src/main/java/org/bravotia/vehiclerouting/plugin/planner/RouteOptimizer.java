/*
 * Turns the stored locations, vehicles and distances into solver input, runs one solver job per
 * problem version and converts each reported solution back into domain routes for RouteListener.
 * replan reads the repositories, raises the version counter and publishes a plan without routes
 * under publishLock, then stops the previous job. Solver threads later call publish, which drops
 * any solution whose job id no longer equals the counter, so a late answer for an old problem
 * never replaces a newer plan.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Route;
import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceRepository;
import org.bravotia.vehiclerouting.plugin.persistence.LocationRepository;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleRepository;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.core.api.solver.SolverManager;

/**
 * Keeps the solver in step with the stored problem: the location with the smallest id is the depot, every other
 * location a visit with demand 1. Each change terminates the running solver job and, while there are a depot, a
 * vehicle and a visit, starts a new one; its best solutions become routing plans.
 */
@ApplicationScoped
public class RouteOptimizer {

    /**
     * Each visit takes one unit of a vehicle's capacity, so a capacity is a count of visits.
     */
    static final int VISIT_DEMAND = 1;

    private final SolverManager<VehicleRoutingSolution, Long> solverManager;
    private final LocationRepository locationRepository;
    private final VehicleRepository vehicleRepository;
    private final DistanceRepository distanceRepository;
    private final RouteListener routeListener;
    /**
     * Orders replan's counter increment and route-less plan against publish, which runs on solver
     * threads.
     */
    private final Object publishLock = new Object();
    private long problemId; // guarded by publishLock: a plan from any other job is stale

    RouteOptimizer(SolverManager<VehicleRoutingSolution, Long> solverManager, LocationRepository locationRepository,
            VehicleRepository vehicleRepository, DistanceRepository distanceRepository, RouteListener routeListener) {
        this.solverManager = solverManager;
        this.locationRepository = locationRepository;
        this.vehicleRepository = vehicleRepository;
        this.distanceRepository = distanceRepository;
        this.routeListener = routeListener;
    }

    /**
     * Reads the problem as it now stands, publishes it without routes and solves it anew.
     * Call it inside the transaction that changed the problem.
     */
    public synchronized void replan() {
        // Locations come sorted by id, so index 0 is the depot and the rest are visits; e.g. ids
        // 3, 5, 9 give depot 3 and visits 5 and 9.
        List<Location> locations = locationRepository.locations();
        List<Vehicle> vehicles = vehicleRepository.vehicles();
        Location depot = locations.isEmpty() ? null : locations.get(0);
        List<Location> visits = locations.isEmpty() ? List.of() : locations.subList(1, locations.size());
        long id;
        synchronized (publishLock) {
            // Job ids start at 1 and rise by one per call; publishing the route-less plan inside
            // the same lock means no solution of an older job can follow it.
            id = ++problemId;
            routeListener.onRoutingPlan(new RoutingPlan(0, true, depot, visits, vehicles, List.of()));
        }
        // id - 1 is the previous call's id, since every call takes exactly one; that call may have
        // started no job.
        solverManager.terminateEarly(id - 1);
        // Without a depot, a visit or a vehicle there is nothing to solve, and the route-less plan
        // just published stays current.
        if (depot == null || visits.isEmpty() || vehicles.isEmpty()) {
            return;
        }
        // Distances are read here, in the caller's transaction, not on the solver thread.
        VehicleRoutingSolution problem = problem(depot, visits, vehicles, distanceRepository.distances());
        // The problem is built once and returned by the lambda; each best solution goes to publish
        // with the inputs captured here, and a failure becomes an error message.
        solverManager.solveAndListen(id, problemId -> problem,
                solution -> publish(id, solution, depot, visits, vehicles),
                (problemId, throwable) -> routeListener.onError("Solving failed: " + throwable));
    }

    /**
     * Builds the solver input: one depot shared by every vehicle, one visit per location with
     * demand VISIT_DEMAND, and one vehicle per domain vehicle with its capacity.
     */
    static VehicleRoutingSolution problem(Location depot, List<Location> visits, List<Vehicle> vehicles,
            Map<Long, Map<Long, Long>> distances) {
        PlanningDepot planningDepot = new PlanningDepot(planningLocation(depot, distances));
        List<PlanningVisit> planningVisits = visits.stream()
                .map(visit -> new PlanningVisit(visit.getId(), planningLocation(visit, distances), VISIT_DEMAND))
                .collect(Collectors.toList());
        List<PlanningVehicle> planningVehicles = vehicles.stream()
                .map(vehicle -> new PlanningVehicle(vehicle.getId(), vehicle.getCapacity(), planningDepot))
                .collect(Collectors.toList());
        return new VehicleRoutingSolution(planningVisits, planningVehicles, List.of(planningDepot));
    }

    private static PlanningLocation planningLocation(Location location, Map<Long, Map<Long, Long>> distances) {
        // A location with no stored distances gets an empty map, so distanceTo throws later for
        // any other location instead of failing here.
        return new PlanningLocation(location.getId(), distances.getOrDefault(location.getId(), Map.of()));
    }

    private void publish(long id, VehicleRoutingSolution solution, Location depot, List<Location> visits,
            List<Vehicle> vehicles) {
        HardSoftLongScore score = solution.getScore();
        // Only solutions in which every planning variable is assigned become plans.
        if (!score.isSolutionInitialized()) {
            return;
        }
        // Maps solver ids back to the domain objects captured in replan; the ids come from those
        // same lists.
        Map<Long, Location> visitsById = visits.stream().collect(Collectors.toMap(Location::getId, Function.identity()));
        Map<Long, Vehicle> vehiclesById = vehicles.stream().collect(Collectors.toMap(Vehicle::getId, Function.identity()));
        List<Route> routes = new ArrayList<>();
        for (PlanningVehicle vehicle : solution.getVehicleList()) {
            List<Location> route = new ArrayList<>();
            // Walks the chain from the vehicle through each next visit until null; e.g. vehicle,
            // visit 5, visit 9 gives the route [5, 9].
            for (PlanningVisit visit = vehicle.getNextVisit(); visit != null; visit = visit.getNextVisit()) {
                route.add(visitsById.get(visit.getId()));
            }
            routes.add(new Route(vehiclesById.get(vehicle.getId()), route));
        }
        // The distance is the negated soft score; e.g. a soft score of -12000 gives 12000.
        RoutingPlan plan = new RoutingPlan(-score.getSoftScore(), score.isFeasible(), depot, visits, vehicles, routes);
        synchronized (publishLock) {
            // A solution from any job but the latest is dropped, because replan has already
            // published a newer problem.
            if (id == problemId) {
                routeListener.onRoutingPlan(plan);
            }
        }
    }
}
