/*
 * Keeps one SSE broadcaster, created from the Sse of the first client to connect, and sends each
 * new client the current best plan. RoutingPlan and ErrorMessage CDI events are observed and
 * broadcast to every registered client, and events that arrive before any client has connected are
 * dropped. All access to broadcaster and sse is synchronized on this singleton, and the
 * broadcaster is closed on shutdown.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.enterprise.event.Observes;
import javax.inject.Singleton;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.sse.OutboundSseEvent;
import javax.ws.rs.sse.Sse;
import javax.ws.rs.sse.SseBroadcaster;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.domain.ErrorMessage;
import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.service.route.RouteListener;

import io.quarkus.runtime.ShutdownEvent;

/**
 * Streams the routing plan (event {@code routes}) on connect and after every change, and solving failures
 * (event {@code errorMessage}).
 */
@Singleton
@Path("/api/events")
public class RouteEventResource {

    private final RouteListener routeListener;
    /**
     * Set from the first request. The event method builds events with it, and the null check on
     * broadcaster keeps broadcasts from running before it is set.
     */
    private Sse sse;
    private SseBroadcaster broadcaster;

    RouteEventResource(RouteListener routeListener) {
        this.routeListener = routeListener;
    }

    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public void events(@Context SseEventSink eventSink, @Context Sse sse) {
        // The first connection creates the broadcaster, and later connections reuse it while
        // ignoring their own Sse.
        synchronized (this) {
            if (broadcaster == null) {
                this.sse = sse;
                broadcaster = sse.newBroadcaster();
            }
            // Each connection registers its own sink, and the broadcaster sends every later event
            // to all registered sinks.
            broadcaster.register(eventSink);
            // under the broadcasts' lock, so that no newer plan reaches the client before this one
            eventSink.send(event("routes", RoutingPlan.class, routeListener.getBestRoutingPlan()));
        }
    }

    void onRoutingPlan(@Observes RoutingPlan routingPlan) {
        broadcast("routes", RoutingPlan.class, routingPlan);
    }

    void onErrorMessage(@Observes ErrorMessage errorMessage) {
        broadcast("errorMessage", ErrorMessage.class, errorMessage);
    }

    /**
     * Closing the broadcaster also closes the client streams registered with it.
     */
    synchronized void onShutdown(@Observes ShutdownEvent shutdownEvent) {
        if (broadcaster != null) {
            broadcaster.close();
        }
    }

    private synchronized <T> void broadcast(String name, Class<T> type, T data) {
        if (broadcaster != null) {
            broadcaster.broadcast(event(name, type, data));
        }
    }

    /**
     * Synchronized because it reads sse, which events sets under the same lock. The lock is
     * reentrant when this is called from broadcast or events.
     */
    private synchronized <T> OutboundSseEvent event(String name, Class<T> type, T data) {
        return sse.newEventBuilder().name(name).mediaType(MediaType.APPLICATION_JSON_TYPE).data(type, data).build();
    }
}
