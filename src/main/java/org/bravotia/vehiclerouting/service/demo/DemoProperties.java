package org.bravotia.vehiclerouting.service.demo;

import java.util.Optional;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "app.demo")
public interface DemoProperties {

    /**
     * A folder whose data set files are offered as demos beside the built-in one.
     */
    Optional<String> dataSetDir();
}
