package org.bravotia.vehiclerouting.service.region;

import java.util.List;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "app.region")
public interface RegionProperties {

    /**
     * The countries the service works in (ISO 3166-1 alpha-2 codes).
     */
    List<String> countryCodes();
}
