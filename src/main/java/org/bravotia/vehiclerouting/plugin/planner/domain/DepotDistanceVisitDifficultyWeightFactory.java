/*
 * Ranks visits by the distance of the round trip from the depot to the visit and back, breaking
 * ties by visit id, so the order is the same on every run.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.Comparator;

import org.optaplanner.core.impl.heuristic.selector.common.decorator.SelectionSorterWeightFactory;

/**
 * Visits farther from the depot (there and back) are harder to fit, so first fit decreasing places them first.
 */
public class DepotDistanceVisitDifficultyWeightFactory
        implements SelectionSorterWeightFactory<VehicleRoutingSolution, PlanningVisit> {

    @Override
    public Comparable createSorterWeight(VehicleRoutingSolution solution, PlanningVisit visit) {
        // Uses the first depot; RouteOptimizer builds each solution with exactly one.
        PlanningLocation depot = solution.getDepotList().get(0).getLocation();
        // Both directions are summed because each direction is stored separately; e.g. 4000 out
        // and 4500 back give 8500.
        return new Weight(visit.getId(), depot.distanceTo(visit.getLocation()) + visit.getLocation().distanceTo(depot));
    }

    private static class Weight implements Comparable<Weight> {

        /**
         * A larger round trip ranks higher; on a tie the smaller id ranks higher because the id is
         * negated, so no two visits compare equal.
         */
        private static final Comparator<Weight> COMPARATOR = Comparator.<Weight> comparingLong(weight -> weight.depotRoundTrip)
                .thenComparingLong(weight -> -weight.visitId);

        private final long visitId;
        private final long depotRoundTrip;

        Weight(long visitId, long depotRoundTrip) {
            this.visitId = visitId;
            this.depotRoundTrip = depotRoundTrip;
        }

        @Override
        public int compareTo(Weight other) {
            return COMPARATOR.compare(this, other);
        }
    }
}
