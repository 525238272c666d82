package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.Map;

/**
 * A location as the solver sees it: its id and its stored distances, in metres, to the other locations.
 */
public class PlanningLocation {

    private final long id;
    private final Map<Long, Long> distances;

    public PlanningLocation(long id, Map<Long, Long> distances) {
        this.id = id;
        this.distances = distances;
    }

    public long getId() {
        return id;
    }

    public long distanceTo(PlanningLocation other) {
        if (other.id == id) {
            return 0;
        }
        Long distance = distances.get(other.id);
        if (distance == null) {
            throw new IllegalStateException("No distance is stored from location " + id + " to " + other.id + ".");
        }
        return distance;
    }
}
