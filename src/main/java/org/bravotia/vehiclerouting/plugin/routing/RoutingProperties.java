package org.bravotia.vehiclerouting.plugin.routing;

import io.smallrye.config.ConfigMapping;

/**
 * The router's settings. The air-distance router reads none.
 */
@ConfigMapping(prefix = "app.routing")
public interface RoutingProperties {
}
