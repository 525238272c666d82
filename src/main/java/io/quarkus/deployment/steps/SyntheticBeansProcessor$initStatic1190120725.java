/*
 * Gathers eight values from the startup context into a map keyed by fixed strings and passes it to
 * a new ArcRecorder through initStaticSupplierBeans. deploy names the step and allocates three
 * slots before deploy_0 runs; the map sits in slots 1 and 2 and the recorder in slot 0. The map is
 * complete before the recorder is built and called, so the recorder sees every entry.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] slots = new Object[3];
        deploy_0(context, slots);
    }
    
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = new HashMap();
        Object suppliers = slots[1];
        Object solverManagerConfig = context.getValue("proxykey84");
        ((Map) suppliers).put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", solverManagerConfig);
        Object servletContext = context.getValue("proxykey62");
        ((Map) suppliers).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", servletContext);
        Object solverConfig = context.getValue("proxykey83");
        ((Map) suppliers).put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", solverConfig);
        // The Session and SessionFactory keys share a suffix but differ in type name, so both
        // entries stay in the map.
        Object sessionFactory = context.getValue("proxykey67");
        ((Map) suppliers).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", sessionFactory);
        Object jpaConfigSupport = context.getValue("proxykey65");
        ((Map) suppliers).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", jpaConfigSupport);
        Object jacksonConfigSupport = context.getValue("proxykey59");
        ((Map) suppliers).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", jacksonConfigSupport);
        Object session = context.getValue("proxykey68");
        ((Map) suppliers).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", session);
        Object dataSourceSupport = context.getValue("proxykey16");
        ((Map) suppliers).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceSupport);
        // Slot 2 holds the same map object as slot 1, not a copy, so the puts above are visible
        // through it.
        slots[2] = suppliers;
        slots[0] = new ArcRecorder();
        Object supplierMap = slots[2];
        Object recorder = slots[0];
        ((ArcRecorder) recorder).initStaticSupplierBeans((Map) supplierMap);
    }
}
