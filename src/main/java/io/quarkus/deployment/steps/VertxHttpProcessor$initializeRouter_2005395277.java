/*
 * Calls VertxHttpRecorder.initializeRouter with the Supplier stored under "proxykey46" and puts
 * the result under "proxykey107". The finalizeRouter step reads that key back, so this step must
 * run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] __args = new Object[1];

        deploy_0(startupContext, __args);
    }

    public void deploy_0(StartupContext startupContext, Object[] __args) {
        __args[0] = new VertxHttpRecorder();
        
        startupContext.putValue("proxykey107", ((VertxHttpRecorder) __args[0]).initializeRouter((Supplier) startupContext.getValue("proxykey46")));
    }
}
