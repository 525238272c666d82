/*
 * Starts Undertow at application startup. deploy names the step, then deploy_0 creates a recorder
 * and fills the array with a new empty list and the HTTP and servlet runtime configs. It passes
 * these, with the shutdown context, executor and deployment manager read from the shared
 * StartupContext, to startUndertow and stores the result under "proxykey105". Earlier tasks are
 * expected to have stored "proxykey43" and "proxykey103".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot_1508904132 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        Object[] os = new Object[5];
        deploy_0(startupContext,os);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] os){
        os[1] = new ArrayList<>();
        // Slot 2 holds the same list object as slot 1, so startUndertow receives the list created
        // just above.
        os[2] = os[1];
        os[3] = Config.HttpConfiguration;
        os[4] = Config.ServletRuntimeConfig;
        os[0] = new UndertowDeploymentRecorder();
        try {
        startupContext.putValue("proxykey105",((UndertowDeploymentRecorder)os[0]).startUndertow((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"),(ExecutorService)startupContext.getValue("proxykey43"),(DeploymentManager)startupContext.getValue("proxykey103"),(List)os[2],(HttpConfiguration)os[3],(ServletRuntimeConfig)os[4]));
        } catch (Throwable e) {
            // Rethrows checked throwables unchanged, although deploy declares none.
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T)exception;
    }

}
