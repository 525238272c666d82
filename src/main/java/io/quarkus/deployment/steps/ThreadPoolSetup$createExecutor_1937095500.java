/*
 * Creates the shared executor at startup and stores it as proxykey43, which the context
 * propagation step reads. The method collects the thread pool config, the shutdown context, the
 * NORMAL launch mode, the thread factory under proxykey40 and the context handler under
 * proxykey34. It passes all five to setupRunTime, so the steps that store those two keys must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }
    
    public void deploy_0(StartupContext context, Object[] slots) {
        // The thread pool settings come from the static Config holder rather than from the
        // context.
        slots[1] = Config.ThreadPoolConfig;
        slots[0] = new ExecutorRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object configHolder = slots[1];
        // The launch mode is fixed to NORMAL by name. valueOf would throw if no constant had that
        // name.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey40");
        Object contextHandler = context.getValue("proxykey34");
        Object recorder = slots[0];
        // The five arguments are cast to their expected types, so a context value of another type
        // fails here with a ClassCastException.
        context.putValue("proxykey43", ((ExecutorRecorder) recorder).setupRunTime((ShutdownContext) shutdownContext, (ThreadPoolConfig) configHolder, launchMode, (ThreadFactory) threadFactory, (ContextHandler) contextHandler));
    }
}
