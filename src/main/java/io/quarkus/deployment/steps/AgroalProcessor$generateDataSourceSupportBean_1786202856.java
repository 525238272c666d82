/*
 * Startup task that describes the single default data source and publishes a supplier for its
 * support object. deploy_0 fills an Entry with the name, database kind, driver class and default
 * flag, and puts it in a map keyed by that same name. It attaches the map to a DataSourceSupport
 * with SSL support left on and metrics off, then passes that object to the recorder and stores the
 * returned supplier in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean_1786202856 implements StartupTask {

  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
    Object[] results = new Object[7];
    deploy_0(startupContext, results);
  }

  public void deploy_0(StartupContext startupContext, Object[] results) {
    // io.quarkus.deployment.steps.AgroalProcessor#generateDataSourceSupportBean()
    results[5] = new io.quarkus.agroal.runtime.DataSourceSupport();
    results[3] = new java.util.HashMap();
    results[1] = new DataSourceSupport.Entry();
    
    ((DataSourceSupport.Entry) results[1]).dataSourceName = "<default>";
    ((DataSourceSupport.Entry) results[1]).resolvedDbKind = "h2";
    ((DataSourceSupport.Entry) results[1]).resolvedDriverClass = "org.h2.Driver";
    ((DataSourceSupport.Entry) results[1]).isDefault = true;
    // Paired slots alias one instance, so results[1] and results[2] are the same Entry object.
    results[2] = results[1];
    
    ((Map) results[3]).put("<default>", results[2]);
    results[4] = results[3];
    
    ((DataSourceSupport) results[5]).disableSslSupport = false;
    ((DataSourceSupport) results[5]).mpMetricsPresent = false;
    ((DataSourceSupport) results[5]).entries = (Map) results[4];
    results[6] = results[5];
    
    results[0] = new io.quarkus.agroal.runtime.AgroalRecorder();
    startupContext.putValue("proxykey16", 
        ((io.quarkus.agroal.runtime.AgroalRecorder)results[0]).dataSourceSupportSupplier((io.quarkus.agroal.runtime.DataSourceSupport)results[6]));
  }
}
