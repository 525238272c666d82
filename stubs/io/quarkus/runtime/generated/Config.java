// Compile-time declaration only: the Quarkus build generates the real class, which is used at run time.
package io.quarkus.runtime.generated;

public class Config {

    public static volatile io.quarkus.datasource.runtime.DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig;
}
