/*
 * Holds the solver's view of one problem: visits are the planning entities and also a value range,
 * vehicles and depots are facts, and the score holds the result. RouteOptimizer builds it with the
 * three-list constructor; the solver sets the score and assigns the visits, and publish reads the
 * outcome back through getVehicleList.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.List;

import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;

@PlanningSolution
public class VehicleRoutingSolution {

    /**
     * Visits also form the "visitRange" value range, so a planning variable that refers to that id
     * can take another visit as its value.
     */
    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "visitRange")
    private List<PlanningVisit> visitList;

    /**
     * Vehicles are facts the solver never changes, and they form "vehicleRange" for variables that
     * refer to it.
     */
    @ProblemFactCollectionProperty
    @ValueRangeProvider(id = "vehicleRange")
    private List<PlanningVehicle> vehicleList;

    @ProblemFactCollectionProperty
    private List<PlanningDepot> depotList;

    /**
     * Null until the solver scores the solution; publish reads its soft part and feasibility.
     */
    @PlanningScore
    private HardSoftLongScore score;

    /**
     * The solver needs a no-argument constructor to create copies of the solution.
     */
    public VehicleRoutingSolution() {
    }

    public VehicleRoutingSolution(List<PlanningVisit> visitList, List<PlanningVehicle> vehicleList,
            List<PlanningDepot> depotList) {
        this.visitList = visitList;
        this.vehicleList = vehicleList;
        this.depotList = depotList;
    }

    public List<PlanningVisit> getVisitList() {
        return visitList;
    }

    public void setVisitList(List<PlanningVisit> visitList) {
        this.visitList = visitList;
    }

    public List<PlanningVehicle> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<PlanningVehicle> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public List<PlanningDepot> getDepotList() {
        return depotList;
    }

    public void setDepotList(List<PlanningDepot> depotList) {
        this.depotList = depotList;
    }

    public HardSoftLongScore getScore() {
        return score;
    }

    public void setScore(HardSoftLongScore score) {
        this.score = score;
    }
}
