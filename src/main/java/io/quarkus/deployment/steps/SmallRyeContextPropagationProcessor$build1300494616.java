/*
 * Wires SmallRye context propagation to the shared executor at startup. It reads the
 * ExecutorService stored under proxykey43, together with the shutdown context, and passes both to
 * configureRuntime. It then wraps that same executor with initializeManagedExecutor and stores the
 * result as proxykey50. This needs the executor step to have stored proxykey43 first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }
    
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new SmallRyeContextPropagationRecorder();
        // If proxykey43 has not been stored yet, this value is whatever the context returns for a
        // missing key, and it is passed on as is.
        Object executor = context.getValue("proxykey43");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object recorder = slots[0];
        ((SmallRyeContextPropagationRecorder) recorder).configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
        Object managedExecutorBase = context.getValue("proxykey43");
        // Both recorder calls receive the same executor, read twice under the same key.
        context.putValue("proxykey50", ((SmallRyeContextPropagationRecorder) recorder).initializeManagedExecutor((ExecutorService) managedExecutorBase));
    }
}
