/*
 * Gathers one shutdown listener from the startup context into a list and registers it, together
 * with the shutdown configuration, on a new ShutdownRecorder. deploy names the step and allocates
 * four slots. deploy_0 then fills them in order: the list at 1 and 2, the configuration at 3 and
 * the recorder at 0, before calling setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }
    
    public void deploy_0(StartupContext context, Object[] slots) {
        // An initial capacity of 1 fits the single listener added next.
        slots[1] = new ArrayList(1);
        Object listeners = slots[1];
        Object listener = context.getValue("proxykey109");
        ((Collection) listeners).add(listener);
        slots[2] = listeners;
        slots[3] = Config.ShutdownConfig;
        slots[0] = new ShutdownRecorder();
        Object listenerList = slots[2];
        Object configHolder = slots[3];
        Object recorder = slots[0];
        ((ShutdownRecorder) recorder).setListeners((List) listenerList, (ShutdownConfig) configHolder);
    }
}
