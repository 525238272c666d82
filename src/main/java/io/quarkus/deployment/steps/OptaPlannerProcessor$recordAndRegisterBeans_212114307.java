/*
 * Assembles the OptaPlanner solver configuration at startup and hands it to the OptaPlanner
 * recorder. deploy names the build step and allocates a 35-entry slot array, then deploy_0 does
 * the work. It creates nine member accessors, a solution cloner and a Drools initializer, stores
 * each in the shared StartupContext under a proxy key, and later reads them back to fill two maps
 * keyed by class name. It then builds the score director, the two solver phases and the entity
 * list into one SolverConfig. The recorder's results are stored under proxykey83 and proxykey84
 * for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig;
import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicType;
import org.optaplanner.core.config.heuristic.selector.move.MoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig;
import org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig;
import org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig;
import org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaplanner.quarkus.OptaPlannerRecorder;
import org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer$Implementation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner;

/**
 * Startup task whose only state is the context and the slot array passed into deploy_0, so each
 * deploy call builds a fresh set of config objects.
 */
public class OptaPlannerProcessor$recordAndRegisterBeans_212114307 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        // Sets the step name on the context before any value is stored.
        context.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        // Indices 0 through 34 are all written below, so 35 is the smallest size that avoids an
        // ArrayIndexOutOfBoundsException.
        Object[] slots = new Object[35];
        deploy_0(context, slots);
    }
    
    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList visitList = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList();
            context.putValue("proxykey71", new RuntimeValue<>(visitList));
            PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill previousStandstill = new PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill();
            context.putValue("proxykey72", new RuntimeValue<>(previousStandstill));
            PlanningVisit$OptaPlanner$MemberAccessor$Field$id visitId = new PlanningVisit$OptaPlanner$MemberAccessor$Field$id();
            context.putValue("proxykey73", new RuntimeValue<>(visitId));
            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList vehicleList = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList();
            context.putValue("proxykey74", new RuntimeValue<>(vehicleList));
            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score score = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score();
            context.putValue("proxykey75", new RuntimeValue<>(score));
            PlanningVehicle$OptaPlanner$MemberAccessor$Field$id vehicleId = new PlanningVehicle$OptaPlanner$MemberAccessor$Field$id();
            context.putValue("proxykey76", new RuntimeValue<>(vehicleId));
            Standstill$OptaPlanner$MemberAccessor$Method$nextVisit nextVisit = new Standstill$OptaPlanner$MemberAccessor$Method$nextVisit();
            context.putValue("proxykey77", new RuntimeValue<>(nextVisit));
            PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle vehicle = new PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle();
            context.putValue("proxykey78", new RuntimeValue<>(vehicle));
            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList depotList = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList();
            context.putValue("proxykey79", new RuntimeValue<>(depotList));
            VehicleRoutingSolution$OptaPlanner$SolutionCloner solutionCloner = new VehicleRoutingSolution$OptaPlanner$SolutionCloner();
            context.putValue("proxykey80", new RuntimeValue<>(solutionCloner));
            // The initializer is stored as a RuntimeValue and is passed to the recorder as that
            // RuntimeValue, not unwrapped.
            OptaPlannerDroolsInitializer$Implementation droolsInitializer = new OptaPlannerDroolsInitializer$Implementation();
            context.putValue("proxykey81", new RuntimeValue<>(droolsInitializer));
            slots[27] = new SolverConfig();
            slots[1] = new ScoreDirectorFactoryConfig();
            Object scoreDirectorFactoryConfig = slots[1];
            ((ScoreDirectorFactoryConfig) scoreDirectorFactoryConfig).setInitializingScoreTrend("ONLY_DOWN");
            // Loads and initializes the class through the thread's context class loader. A
            // ClassNotFoundException here is caught below and rethrown unchecked.
            Class constraintProviderClass = Class.forName("org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider", true, Thread.currentThread()
                .getContextClassLoader());
            ((ScoreDirectorFactoryConfig) scoreDirectorFactoryConfig).setConstraintProviderClass(constraintProviderClass);
            slots[2] = scoreDirectorFactoryConfig;
            slots[23] = new ArrayList(2);
            slots[3] = new ConstructionHeuristicPhaseConfig();
            Object constructionHeuristicPhaseConfig = slots[3];
            // valueOf throws IllegalArgumentException if the name matches no
            // ConstructionHeuristicType constant.
            ConstructionHeuristicType constructionHeuristicType = ConstructionHeuristicType.valueOf("FIRST_FIT_DECREASING");
            ((ConstructionHeuristicPhaseConfig) constructionHeuristicPhaseConfig).setConstructionHeuristicType(constructionHeuristicType);
            slots[4] = constructionHeuristicPhaseConfig;
            slots[21] = new LocalSearchPhaseConfig();
            slots[15] = new UnionMoveSelectorConfig();
            slots[13] = new ArrayList(4);
            slots[5] = new ChangeMoveSelectorConfig();
            // The change and swap selectors keep their default settings. Slots 5 and 6 (and
            // likewise 7 and 8) hold the same object.
            Object changeMoveSelectorConfig = slots[6] = slots[5];
            slots[7] = new SwapMoveSelectorConfig();
            Object swapMoveSelectorConfig = slots[8] = slots[7];
            slots[9] = new SubChainChangeMoveSelectorConfig();
            Object subChainChangeMoveSelectorConfig = slots[9];
            ((SubChainChangeMoveSelectorConfig) subChainChangeMoveSelectorConfig).setSelectReversingMoveToo(true);
            slots[10] = subChainChangeMoveSelectorConfig;
            slots[11] = new SubChainSwapMoveSelectorConfig();
            Object subChainSwapMoveSelectorConfig = slots[11];
            ((SubChainSwapMoveSelectorConfig) subChainSwapMoveSelectorConfig).setSelectReversingMoveToo(true);
            slots[12] = subChainSwapMoveSelectorConfig;
            // The union receives its selectors in this order: change, swap, sub-chain change,
            // sub-chain swap.
            Object moveSelectorConfigs = slots[13];
            ((Collection) moveSelectorConfigs).add(changeMoveSelectorConfig);
            ((Collection) moveSelectorConfigs).add(swapMoveSelectorConfig);
            ((Collection) moveSelectorConfigs).add(subChainChangeMoveSelectorConfig);
            ((Collection) moveSelectorConfigs).add(subChainSwapMoveSelectorConfig);
            slots[14] = moveSelectorConfigs;
            Object unionConfig = slots[15];
            ((UnionMoveSelectorConfig) unionConfig).setMoveSelectorConfigList((List) moveSelectorConfigs);
            slots[16] = unionConfig;
            slots[17] = new LocalSearchAcceptorConfig();
            Object acceptorConfig = slots[17];
            ((LocalSearchAcceptorConfig) acceptorConfig).setLateAcceptanceSize(200);
            slots[18] = acceptorConfig;
            slots[19] = new LocalSearchForagerConfig();
            Object foragerConfig = slots[19];
            ((LocalSearchForagerConfig) foragerConfig).setAcceptedCountLimit(1);
            slots[20] = foragerConfig;
            Object localSearchPhaseConfig = slots[21];
            ((LocalSearchPhaseConfig) localSearchPhaseConfig).setMoveSelectorConfig((MoveSelectorConfig) unionConfig);
            ((LocalSearchPhaseConfig) localSearchPhaseConfig).setAcceptorConfig((LocalSearchAcceptorConfig) acceptorConfig);
            ((LocalSearchPhaseConfig) localSearchPhaseConfig).setForagerConfig((LocalSearchForagerConfig) foragerConfig);
            slots[22] = localSearchPhaseConfig;
            Object phaseConfigs = slots[23];
            ((Collection) phaseConfigs).add(constructionHeuristicPhaseConfig);
            ((Collection) phaseConfigs).add(localSearchPhaseConfig);
            slots[24] = phaseConfigs;
            // Only Standstill and PlanningVisit are listed as entity classes, with capacity 2 for
            // those two.
            slots[25] = new ArrayList(2);
            Object entityClasses = slots[25];
            Class standstillClass = Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill", true, Thread.currentThread()
                .getContextClassLoader());
            ((Collection) entityClasses).add(standstillClass);
            Class planningVisitClass = Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit", true, Thread.currentThread()
                .getContextClassLoader());
            ((Collection) entityClasses).add(planningVisitClass);
            slots[26] = entityClasses;
            Object solverConfig = slots[27];
            Class solutionClass = Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", true, Thread.currentThread()
                .getContextClassLoader());
            ((SolverConfig) solverConfig).setSolutionClass(solutionClass);
            ((SolverConfig) solverConfig).setDaemon(true);
            DomainAccessType domainAccessType = DomainAccessType.valueOf("GIZMO");
            ((SolverConfig) solverConfig).setDomainAccessType(domainAccessType);
            ((SolverConfig) solverConfig).setScoreDirectorFactoryConfig((ScoreDirectorFactoryConfig) scoreDirectorFactoryConfig);
            ((SolverConfig) solverConfig).setPhaseConfigList((List) phaseConfigs);
            ((SolverConfig) solverConfig).setEntityClassList((List) entityClasses);
            slots[28] = solverConfig;
            // Keys are the fully qualified accessor class names. Values are the RuntimeValue
            // wrappers read back from the context, not the bare accessor instances.
            slots[29] = new HashMap();
            Object accessorMap = slots[29];
            Object visitListAccessor = context.getValue("proxykey71");
            ((Map) accessorMap).put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList", visitListAccessor);
            Object previousStandstillAccessor = context.getValue("proxykey72");
            ((Map) accessorMap).put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill", previousStandstillAccessor);
            Object visitIdAccessor = context.getValue("proxykey73");
            ((Map) accessorMap).put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id", visitIdAccessor);
            Object vehicleListAccessor = context.getValue("proxykey74");
            ((Map) accessorMap).put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList", vehicleListAccessor);
            Object scoreAccessor = context.getValue("proxykey75");
            ((Map) accessorMap).put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score", scoreAccessor);
            Object vehicleIdAccessor = context.getValue("proxykey76");
            ((Map) accessorMap).put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id", vehicleIdAccessor);
            Object nextVisitAccessor = context.getValue("proxykey77");
            ((Map) accessorMap).put("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit", nextVisitAccessor);
            Object vehicleAccessor = context.getValue("proxykey78");
            ((Map) accessorMap).put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle", vehicleAccessor);
            Object depotListAccessor = context.getValue("proxykey79");
            ((Map) accessorMap).put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList", depotListAccessor);
            slots[30] = accessorMap;
            slots[31] = new HashMap();
            Object solutionClonerMap = slots[31];
            Object solutionClonerValue = context.getValue("proxykey80");
            ((Map) solutionClonerMap).put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner", solutionClonerValue);
            slots[32] = solutionClonerMap;
            // The recorder is kept in slot 0 and used for both calls below.
            slots[0] = new OptaPlannerRecorder();
            Object droolsInitializerValue = context.getValue("proxykey81");
            Object recorder = slots[0];
            // The solver config supplier is published as proxykey83 so that later startup steps
            // can read it from the same context.
            context.putValue("proxykey83", ((OptaPlannerRecorder) recorder).solverConfigSupplier((SolverConfig) solverConfig, (Map) accessorMap, (Map) solutionClonerMap, (RuntimeValue) droolsInitializerValue));
            // The SolverManagerConfig is passed with no settings changed and its result is stored
            // as proxykey84.
            slots[33] = new SolverManagerConfig();
            Object solverManagerConfig = slots[34] = slots[33];
            context.putValue("proxykey84", ((OptaPlannerRecorder) recorder).solverManagerConfig((SolverManagerConfig) solverManagerConfig));
        } catch (Throwable t) {
           // Any failure, checked or not, propagates out of deploy as is, without being wrapped.
           throw sneakyThrow(t);
        }
    }
    
    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
