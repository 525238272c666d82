// Compile-time declaration only: the Quarkus build generates the real class, which is used at run time.
package org.optaplanner.quarkus.gizmo;

public class OptaPlannerDroolsInitializer$Implementation {
}
