/*
 * Planning entity that the solver moves. Each visit points to its previous standstill, which is
 * either a vehicle or another visit, so the visits form chains that begin at a vehicle. From that
 * variable the solver derives two shadow values: vehicle, the chain's anchor, and nextVisit, the
 * inverse link. The distance methods and isLast read these values for the constraints. The
 * difficulty weight factory orders the visits by difficulty for construction.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.lookup.PlanningId;
import org.optaplanner.core.api.domain.variable.AnchorShadowVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariableGraphType;

@PlanningEntity(difficultyWeightFactoryClass = DepotDistanceVisitDifficultyWeightFactory.class)
public class PlanningVisit implements Standstill {

    @PlanningId
    private long id;
    private PlanningLocation location;
    private int demand;

    /**
     * Values come from both ranges, so a visit can follow a vehicle, which makes it first in its
     * chain, or follow another visit. The CHAINED graph type lets at most one visit follow any
     * standstill and rules out cycles.
     */
    @PlanningVariable(valueRangeProviderRefs = { "vehicleRange", "visitRange" },
            graphType = PlanningVariableGraphType.CHAINED)
    private Standstill previousStandstill;

    @AnchorShadowVariable(sourceVariableName = "previousStandstill")
    private PlanningVehicle vehicle;

    private PlanningVisit nextVisit;

    public PlanningVisit() {
    }

    public PlanningVisit(long id, PlanningLocation location, int demand) {
        this.id = id;
        this.location = location;
        this.demand = demand;
    }

    public long getId() {
        return id;
    }

    @Override
    public PlanningLocation getLocation() {
        return location;
    }

    public int getDemand() {
        return demand;
    }

    public Standstill getPreviousStandstill() {
        return previousStandstill;
    }

    public void setPreviousStandstill(Standstill previousStandstill) {
        this.previousStandstill = previousStandstill;
    }

    public PlanningVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(PlanningVehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }

    /**
     * Length of the leg into this visit from the depot or from the previous visit. It needs
     * previousStandstill to be set, and PlanningLocation.distanceTo throws when no distance is
     * stored for the pair.
     */
    public long distanceFromPreviousStandstill() {
        return previousStandstill.getLocation().distanceTo(location);
    }

    /**
     * Length of the return leg from this visit to its vehicle's depot. For example, in the test
     * the leg from visit 3 to depot 1 is 200.
     */
    public long distanceToDepot() {
        return location.distanceTo(vehicle.getLocation());
    }

    /**
     * True when the shadow nextVisit is empty, meaning no visit follows this one.
     */
    public boolean isLast() {
        return nextVisit == null;
    }
}
