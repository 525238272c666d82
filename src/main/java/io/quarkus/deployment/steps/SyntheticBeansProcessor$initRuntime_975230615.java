/*
 * Collects seven values from the startup context into a map keyed by fixed strings and passes the
 * map to a new ArcRecorder through initRuntimeSupplierBeans. deploy names the step and allocates
 * three slots. deploy_0 keeps the map in slots 1 and 2 and the recorder in slot 0. Every put uses
 * a distinct key, so no entry replaces another.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] slots = new Object[3];
        deploy_0(context, slots);
    }
    
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = new HashMap();
        Object suppliers = slots[1];
        Object bossEventLoopGroup = context.getValue("proxykey48");
        ((Map) suppliers).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        Object vertx = context.getValue("proxykey46");
        ((Map) suppliers).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        Object managedExecutor = context.getValue("proxykey50");
        ((Map) suppliers).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        Object basicAuthenticationMechanism = context.getValue("proxykey32");
        ((Map) suppliers).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthenticationMechanism);
        // Unlike the other entries, this value is looked up by a named context key rather than a
        // proxykey, and it is stored under an Object-typed key.
        Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        ((Map) suppliers).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        // This is a second EventLoopGroup entry whose key differs from the first only in its
        // suffix, so the HashMap keeps both.
        Object eventLoopGroup = context.getValue("proxykey47");
        ((Map) suppliers).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", eventLoopGroup);
        Object dataSource = context.getValue("proxykey19");
        ((Map) suppliers).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", dataSource);
        slots[2] = suppliers;
        slots[0] = new ArcRecorder();
        Object supplierMap = slots[2];
        Object recorder = slots[0];
        ((ArcRecorder) recorder).initRuntimeSupplierBeans((Map) supplierMap);
    }
}
