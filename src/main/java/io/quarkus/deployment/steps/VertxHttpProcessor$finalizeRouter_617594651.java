/*
 * Assembles every argument for VertxHttpRecorder.finalizeRouter and makes that single call. The
 * arguments come from values earlier startup steps stored in the StartupContext, from Config
 * objects and from fixed literals. It first asks a new recorder for a graceful shutdown handler,
 * stores it under "proxykey109", then reads it back as the GracefulShutdownFilter argument, so
 * that put must stay ahead of the call. The router under "proxykey107" is put there by the
 * initializeRouter step, which therefore has to run earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Slots 0 to 10 are each written exactly once in deploy_0; slots 2, 4 and 6 only alias
        // earlier slots.
        Object[] __args = new Object[11];

        deploy_0(startupContext, __args);
    }

    public void deploy_0(StartupContext startupContext, Object[] __args) {
        __args[0] = new VertxHttpRecorder();
        startupContext.putValue("proxykey109", ((VertxHttpRecorder) __args[0]).createGracefulShutdownHandler());
        // Wraps the handler stored under "proxykey105"; the wrapper is what finalizeRouter
        // receives as its Consumer argument.
        __args[1] = new HandlerConsumer();
        ((HandlerConsumer) __args[1]).setHandler((Handler) startupContext.getValue("proxykey105"));

        __args[2] = __args[1];

        // A capacity of 1 matches the single filter added below; this list becomes the List
        // argument.
        __args[5] = new ArrayList(1);
        // A filter holding the handler stored under "proxykey30", with priority 300.
        __args[3] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) __args[3]).setHandler((Handler) startupContext.getValue("proxykey30"));
        ((Filters.SimpleFilter) __args[3]).setPriority(300);

        __args[4] = __args[3];

        ((Collection) __args[5]).add(__args[4]);

        __args[6] = __args[5];
        __args[7] = Config.LiveReloadConfig;
        // Passes the Optional parameter with no value.
        __args[8] = Optional.empty();
        __args[9] = Config.HttpConfiguration;
        __args[10] = Config.ShutdownConfig;
        ((VertxHttpRecorder) __args[0]).finalizeRouter((BeanContainer) startupContext.getValue("proxykey91"),
                (Consumer) __args[2],
                (List) __args[6], (Supplier) startupContext.getValue("proxykey46"),
                (LiveReloadConfig) __args[7], (Optional) __args[8],
                (RuntimeValue) startupContext.getValue("proxykey107"), "/",
                LaunchMode.valueOf("NORMAL"), false, null,
                (HttpConfiguration) __args[9], (GracefulShutdownFilter) startupContext.getValue("proxykey109"),
                (ShutdownConfig) __args[10], (Executor) startupContext.getValue("proxykey43"));
    }
}
