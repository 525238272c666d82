/*
 * Checks the router's distance on one known pair: about 41 to 42 km in metres from Brussels to
 * Antwerp, the same value in both directions, and zero from a place to itself.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;

import org.bravotia.vehiclerouting.domain.LocationData;
import org.junit.jupiter.api.Test;

class RouterTest {

    @Test
    void airDistanceBetweenBrusselsAndAntwerp() {
        LocationData brussels = new LocationData(new BigDecimal("50.8466"), new BigDecimal("4.3528"), "Brussels");
        LocationData antwerp = new LocationData(new BigDecimal("51.2194"), new BigDecimal("4.4025"), "Antwerp");
        Router router = new Router();
        assertThat(router.travelDistance(brussels, antwerp)).isBetween(41_000L, 42_000L);
        assertThat(router.travelDistance(antwerp, brussels)).isEqualTo(router.travelDistance(brussels, antwerp));
        assertThat(router.travelDistance(brussels, brussels)).isZero();
    }
}
