/*
 * Configures Vert.x core at startup. deploy_0 calls configureVertx with the Vert.x config, NORMAL
 * launch mode, the shared shutdown context, a new empty list and the executor stored under
 * "proxykey43", and stores the result under "proxykey46". It then stores the same recorder's main
 * and boss suppliers under "proxykey47" and "proxykey48" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] os = new Object[4];
        deploy_0(startupContext,os);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] os){
        os[1] = Config.VertxConfiguration;
        os[2] = new ArrayList<>();
        os[3] = os[2];
        os[0] = new VertxCoreRecorder();
        // valueOf looks up the enum constant by name; a name not in LaunchMode would throw
        // IllegalArgumentException.
        startupContext.putValue("proxykey46",((VertxCoreRecorder)os[0]).configureVertx((VertxConfiguration)os[1],LaunchMode.valueOf("NORMAL"),(ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"),(List)os[3],(ExecutorService)startupContext.getValue("proxykey43")));
        startupContext.putValue("proxykey47",((VertxCoreRecorder)os[0]).mainSupplier());
        startupContext.putValue("proxykey48",((VertxCoreRecorder)os[0]).bossSupplier());
    }

}
