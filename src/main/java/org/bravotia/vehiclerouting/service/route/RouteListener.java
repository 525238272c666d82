/*
 * Keeps the latest routing plan for readers on any thread and turns plans and error texts into CDI
 * events. RouteOptimizer calls onRoutingPlan from replan and from solver threads, and fire calls
 * synchronous observers on that same thread.
 */
package org.bravotia.vehiclerouting.service.route;

import java.util.List;
import java.util.UUID;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;

import org.bravotia.vehiclerouting.domain.ErrorMessage;
import org.bravotia.vehiclerouting.domain.RoutingPlan;

/**
 * Keeps the latest routing plan and passes every new one, and every solving failure, on as CDI events.
 */
@ApplicationScoped
public class RouteListener {

    private final Event<RoutingPlan> routingPlanEvent;
    private final Event<ErrorMessage> errorMessageEvent;
    /**
     * Volatile because request and solver threads write it while others read it; starts as an
     * empty plan with no depot, so there is a plan to read before the first replan.
     */
    private volatile RoutingPlan bestRoutingPlan = new RoutingPlan(0, true, null, List.of(), List.of(), List.of());

    RouteListener(Event<RoutingPlan> routingPlanEvent, Event<ErrorMessage> errorMessageEvent) {
        this.routingPlanEvent = routingPlanEvent;
        this.errorMessageEvent = errorMessageEvent;
    }

    public void onRoutingPlan(RoutingPlan routingPlan) {
        // Stored before firing so an observer that calls getBestRoutingPlan sees this plan.
        bestRoutingPlan = routingPlan;
        routingPlanEvent.fire(routingPlan);
    }

    public void onError(String text) {
        // Each error gets a new random UUID as its id, so two failures with the same text stay
        // distinct.
        errorMessageEvent.fire(new ErrorMessage(UUID.randomUUID().toString(), text));
    }

    public RoutingPlan getBestRoutingPlan() {
        return bestRoutingPlan;
    }
}
