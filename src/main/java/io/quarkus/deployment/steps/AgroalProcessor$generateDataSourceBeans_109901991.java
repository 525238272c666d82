/*
 * Startup task that builds the supplier for the default data source. It names the step, creates a
 * recorder and stores the supplier the recorder returns in the startup context under a key that
 * later tasks read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceBeans_109901991 implements StartupTask {

  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
    // Slot 0 holds the recorder and slot 1 the runtime data source config that is passed to it.
    Object[] results = new Object[2];
    deploy_0(startupContext, results);
  }

  public void deploy_0(StartupContext startupContext, Object[] results) {
    // io.quarkus.deployment.steps.AgroalProcessor#generateDataSourceBeans()
    results[1] = io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig;
    results[0] = new io.quarkus.agroal.runtime.AgroalRecorder();
    startupContext.putValue("proxykey19", 
        ((io.quarkus.agroal.runtime.AgroalRecorder)results[0]).agroalDataSourceSupplier("<default>", (io.quarkus.datasource.runtime.DataSourcesRuntimeConfig)results[1]));
  }
}
