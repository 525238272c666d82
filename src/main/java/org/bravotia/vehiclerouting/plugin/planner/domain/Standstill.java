package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.InverseRelationShadowVariable;

/**
 * A place in a chain: a vehicle (the anchor, at the depot) or a visit.
 */
@PlanningEntity
public interface Standstill {

    PlanningLocation getLocation();

    /**
     * The solver keeps this as the inverse of previousStandstill: the visit that points back here,
     * or null.
     */
    @InverseRelationShadowVariable(sourceVariableName = "previousStandstill")
    PlanningVisit getNextVisit();

    void setNextVisit(PlanningVisit nextVisit);
}
