/*
 * Scores a routing solution for the solver with three constraints over the visits. One is a hard
 * penalty when the visits on a vehicle demand more than its capacity. The other two are soft
 * penalties: one for the leg driven into each visit, and one for the leg from each chain's last
 * visit back to its depot. Together the two soft penalties add up the full length of every route.
 * Each constraint has its own package-visible method so that the test can verify it on its own.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import static org.optaplanner.core.api.score.stream.ConstraintCollectors.sum;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;

public class VehicleRoutingConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory constraintFactory) {
        return new Constraint[] {
                vehicleCapacity(constraintFactory),
                distanceFromPreviousStandstill(constraintFactory),
                distanceFromLastVisitToDepot(constraintFactory)
        };
    }

    /**
     * Groups the visits by vehicle and sums their demand, then penalizes only the overflow. For
     * example, a total demand of 12 against a capacity of 10 costs 2 hard, while 10 against 10
     * passes the filter with no penalty.
     */
    Constraint vehicleCapacity(ConstraintFactory constraintFactory) {
        return constraintFactory.from(PlanningVisit.class)
                .groupBy(PlanningVisit::getVehicle, sum(PlanningVisit::getDemand))
                .filter((vehicle, demand) -> demand > vehicle.getCapacity())
                .penalizeLong("vehicle capacity", HardSoftLongScore.ONE_HARD,
                        (vehicle, demand) -> demand - vehicle.getCapacity());
    }

    Constraint distanceFromPreviousStandstill(ConstraintFactory constraintFactory) {
        return constraintFactory.from(PlanningVisit.class)
                .penalizeLong("distance from previous standstill", HardSoftLongScore.ONE_SOFT,
                        PlanningVisit::distanceFromPreviousStandstill);
    }

    /**
     * Only the last visit of a chain adds the return leg, so that leg is counted once for each
     * vehicle that has visits. A vehicle with no visits adds nothing, because this stream starts
     * from visits.
     */
    Constraint distanceFromLastVisitToDepot(ConstraintFactory constraintFactory) {
        return constraintFactory.from(PlanningVisit.class)
                .filter(PlanningVisit::isLast)
                .penalizeLong("distance from last visit to depot", HardSoftLongScore.ONE_SOFT,
                        PlanningVisit::distanceToDepot);
    }
}
