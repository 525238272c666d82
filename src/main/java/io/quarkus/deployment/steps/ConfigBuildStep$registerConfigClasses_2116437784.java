/*
 * Startup task that registers configuration mapping classes. deploy_0 loads three classes by name
 * and pairs each one with its property prefix. It collects the pairs in a set and passes the set
 * to registerConfigMappings. It then registers an empty set of config properties classes on the
 * same recorder. Any failure, including a class that cannot be found, reaches the caller
 * unchecked.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.ConfigMappings;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ConfigBuildStep$registerConfigClasses_2116437784 implements StartupTask {

  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("ConfigBuildStep.registerConfigClasses");
    Object[] results = new Object[11];
    deploy_0(startupContext, results);
  }

  public void deploy_0(StartupContext startupContext, Object[] results) {
    // io.quarkus.deployment.steps.ConfigBuildStep#registerConfigClasses()
    try {
      results[7] = new HashSet<>();
      
      // Passing true initializes the class on load, and the lookup goes through the current
      // thread's context class loader rather than this class's own loader.
      Class<?> demoPropertiesClass = java.lang.Class.forName("org.bravotia.vehiclerouting.service.demo.DemoProperties", true, Thread.currentThread().getContextClassLoader());
      results[1] = new ConfigMappings.ConfigClassWithPrefix(demoPropertiesClass, "app.demo");
      results[2] = results[1];
      
      Class<?> regionPropertiesClass = java.lang.Class.forName("org.bravotia.vehiclerouting.service.region.RegionProperties", true, Thread.currentThread().getContextClassLoader());
      results[3] = new ConfigMappings.ConfigClassWithPrefix(regionPropertiesClass, "app.region");
      results[4] = results[3];
      
      Class<?> routingPropertiesClass = java.lang.Class.forName("org.bravotia.vehiclerouting.plugin.routing.RoutingProperties", true, Thread.currentThread().getContextClassLoader());
      results[5] = new ConfigMappings.ConfigClassWithPrefix(routingPropertiesClass, "app.routing");
      results[6] = results[5];
      
      ((Collection) results[7]).add(results[2]);
      ((Collection) results[7]).add(results[4]);
      ((Collection) results[7]).add(results[6]);
      results[8] = results[7];
      
      // A single recorder instance serves both registration calls below.
      results[0] = new ConfigRecorder();
      ((ConfigRecorder) results[0]).registerConfigMappings((Set) results[8]);
      
      // This set stays empty, yet registerConfigProperties is still called with it.
      results[9] = new HashSet<>();
      results[10] = results[9];
      ((ConfigRecorder) results[0]).registerConfigProperties((Set) results[10]);
    } catch (Throwable undeclared) {
      // A checked ClassNotFoundException from forName passes through with its original type, even
      // though deploy_0 declares no checked exceptions.
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
    // return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
