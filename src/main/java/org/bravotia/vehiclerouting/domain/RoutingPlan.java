/*
 * Immutable snapshot that RouteOptimizer publishes through RouteListener: first without routes
 * whenever the problem changes, then again for each fully assigned best solution the solver
 * reports.
 */
package org.bravotia.vehiclerouting.domain;

import java.util.List;

/**
 * The problem as it stands and the best routes found for it; routes are empty until the solver reports.
 */
public class RoutingPlan {

    /**
     * Travel distance in metres, taken from the negated soft score; 0 in a plan without routes.
     */
    private final long distance;
    /**
     * Whether the solution breaks no hard constraint; a plan without routes uses true.
     */
    private final boolean feasible;
    /**
     * Null when no location is stored.
     */
    private final Location depot;
    private final List<Location> visits;
    private final List<Vehicle> vehicles;
    private final List<Route> routes;

    public RoutingPlan(long distance, boolean feasible, Location depot, List<Location> visits,
            List<Vehicle> vehicles, List<Route> routes) {
        this.distance = distance;
        this.feasible = feasible;
        this.depot = depot;
        this.visits = visits;
        this.vehicles = vehicles;
        this.routes = routes;
    }

    public long getDistance() {
        return distance;
    }

    public boolean isFeasible() {
        return feasible;
    }

    public Location getDepot() {
        return depot;
    }

    public List<Location> getVisits() {
        return visits;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public List<Route> getRoutes() {
        return routes;
    }
}
