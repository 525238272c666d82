/*
 * Verifies each constraint alone on a fixed problem: one vehicle of capacity 1 and two visits of
 * demand 1 at three locations. Every reverse leg is 1000 longer, so a constraint that read a leg
 * in the wrong direction would give a different total. chain links the entities by hand, shadow
 * variables included, because no solver runs to fill them.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.Map;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

import io.quarkus.test.junit.QuarkusTest;

import javax.inject.Inject;

@QuarkusTest
class VehicleRoutingConstraintProviderTest {

    @Inject
    ConstraintVerifier<VehicleRoutingConstraintProvider, VehicleRoutingSolution> constraintVerifier;

    // depot 1, visits 2 and 3; 1 -> 2: 100, 2 -> 3: 30, 3 -> 1: 200, and the other ways round 1000 more
    private final PlanningLocation depotLocation = new PlanningLocation(1, Map.of(2L, 100L, 3L, 1300L));
    private final PlanningLocation location2 = new PlanningLocation(2, Map.of(1L, 1100L, 3L, 30L));
    private final PlanningLocation location3 = new PlanningLocation(3, Map.of(1L, 200L, 2L, 1030L));
    /**
     * Capacity 1 against two visits of demand 1 overflows by exactly 1.
     */
    private final PlanningVehicle vehicle = new PlanningVehicle(1, 1, new PlanningDepot(depotLocation));
    private final PlanningVisit visit2 = new PlanningVisit(2, location2, 1);
    private final PlanningVisit visit3 = new PlanningVisit(3, location3, 1);

    /** Route depot -> 2 -> 3 -> depot for a vehicle of capacity 1. */
    private void chain() {
        // Sets previousStandstill and the shadow values vehicle and nextVisit, because the
        // constraints read all three. visit3.nextVisit stays null, so visit3 is the last visit.
        vehicle.setNextVisit(visit2);
        visit2.setPreviousStandstill(vehicle);
        visit2.setVehicle(vehicle);
        visit2.setNextVisit(visit3);
        visit3.setPreviousStandstill(visit2);
        visit3.setVehicle(vehicle);
    }

    @Test
    void capacityPenalizesOnlyTheOverflow() {
        chain();
        // A demand of 2 against capacity 1 penalizes 2 - 1 = 1. With only visit2 given, a demand
        // of 1 fits and the filter drops the group.
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given(visit2, visit3)
                .penalizesBy(1);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given(visit2)
                .penalizesBy(0);
    }

    @Test
    void distancesFollowTheRouteDirection() {
        chain();
        // The leg from the depot to 2 is 100 and from 2 to 3 is 30; reading each leg backwards
        // would give 1100 + 1030 instead.
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromPreviousStandstill)
                .given(visit2, visit3)
                .penalizesBy(100 + 30);
        // Only visit3 is last, and the leg from 3 to the depot is 200, whereas the leg from the
        // depot to 3 is 1300.
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromLastVisitToDepot)
                .given(visit2, visit3)
                .penalizesBy(200);
    }
}
