// Compile-time declaration only: the Quarkus build generates the real class, which is used at run time.
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList {
}
