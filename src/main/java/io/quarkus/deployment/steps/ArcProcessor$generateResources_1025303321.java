/*
 * Creates the bean container at startup and then initializes it with one listener, passing values
 * through keyed entries in the startup context. deploy names the step and allocates three result
 * slots, which deploy_0 fills in order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {

  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
    // Slot 0 holds the recorder, slot 1 the listener list, and slot 2 the same list again.
    Object[] results = new Object[3];
    deploy_0(startupContext, results);
  }

  public void deploy_0(StartupContext startupContext, Object[] results) {
    // io.quarkus.deployment.steps.ArcProcessor#generateResources()
    results[0] = new io.quarkus.arc.runtime.ArcRecorder();
    Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
    try {
    startupContext.putValue("proxykey89", 
      ((io.quarkus.arc.runtime.ArcRecorder)results[0]).getContainer((io.quarkus.runtime.ShutdownContext)shutdownContext));
    } catch (Throwable undeclared) {
      // Rethrows anything getContainer throws unchanged, checked throwables included.
      throw rethrow(undeclared);
    }
    
    // Sized for the single listener read from proxykey86.
    results[1] = new java.util.ArrayList(1);
    Object beanContainerListener = startupContext.getValue("proxykey86");
    ((Collection) results[1]).add(beanContainerListener);
    results[2] = results[1];
    
    try {
    // Reads back the container put under proxykey89 above, so that put must come first.
    startupContext.putValue("proxykey91", 
        ((io.quarkus.arc.runtime.ArcRecorder)results[0]).initBeanContainer(((io.quarkus.arc.ArcContainer)startupContext.getValue("proxykey89")), (java.util.List)results[2]));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the throwable leaves as is; the return type lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
