/*
 * Starts the HTTP server through VertxHttpRecorder.startServer, using values from the
 * StartupContext, Config objects and literals. From the context it takes the Supplier under
 * "proxykey46", the ShutdownContext stored under its class name and the Supplier under
 * "proxykey27". It also passes build-time and runtime HTTP config, NORMAL launch mode, three fixed
 * booleans and an empty list. Any Throwable from startServer, checked or not, leaves deploy
 * unchanged through sneakyThrow, because the deploy shown declares no checked exceptions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] __args = new Object[5];

        deploy_0(startupContext, __args);
    }

    public void deploy_0(StartupContext startupContext, Object[] __args) {
        __args[1] = Config.HttpBuildTimeConfig;
        __args[2] = Config.HttpConfiguration;

        // An empty list passed as the List argument; slot 4 only aliases it.
        __args[3] = new ArrayList();
        __args[4] = __args[3];
        __args[0] = new VertxHttpRecorder();
        try {
            ((VertxHttpRecorder) __args[0]).startServer((Supplier) startupContext.getValue("proxykey46"),
                    (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                    (HttpBuildTimeConfig) __args[1], (HttpConfiguration) __args[2],
                    LaunchMode.valueOf("NORMAL"), false, true,
                    (Supplier) startupContext.getValue("proxykey27"),
                    (List) __args[4], false);
        } catch (Throwable e) {
            // sneakyThrow itself throws; the leading throw only tells flow analysis that the catch
            // block cannot complete normally.
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        // Because of erasure the cast to T does nothing at run time, so the same throwable object
        // is thrown with no wrapper.
        throw (T) exception;
    }
}
