/*
 * Stands in for a LocationEntity whose id, coordinates and description may not be loaded yet,
 * forwarding each overridden method to InterceptorDispatcher. That covers equals, hashCode, clone,
 * toString, the package-private getters, writeReplace and getHibernateLazyInitializer, each as a
 * reflective Method with its arguments and a stub value. The handles come from three sources in
 * the static block. equals, hashCode and clone are taken from Object, toString and the getters
 * from LocationEntity, and the proxy contracts from HibernateProxy. The per-instance interceptor
 * is set through $$_hibernate_set_interceptor after construction.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class LocationEntity$HibernateProxy$GEReVAaJ
        extends LocationEntity
        implements HibernateProxy, ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs; every intercepted call below reads it at call
     * time.
     */
    private Interceptor $$_hibernate_interceptor;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getDescriptionMethod;
    private static final Method getLongitudeMethod;
    private static final Method equalsMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method getLatitudeMethod;

    public boolean equals(Object o) {
        try {
            // The stub false ensures the cast to Boolean and its unboxing have a non-null value to
            // work with when no real result is produced.
            return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int hashCode() {
        try {
            // Stub 0 autoboxes to Integer, matching the cast; the same holds for false in equals.
            return (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected Object clone()
            throws CloneNotSupportedException {
        try {
            // clone keeps its throws clause, but any failure surfaces through sneakyThrow with
            // whatever type the dispatcher threw.
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String toString() {
        try {
            return ((String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    long getId() {
        try {
            // The stub must be the long literal 0L: it autoboxes to Long and passes the cast. A
            // plain 0 would box to Integer and fail the cast with ClassCastException.
            return (Long) InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    BigDecimal getLatitude() {
        try {
            // Latitude and longitude use a null stub, so callers can receive null instead of a
            // BigDecimal.
            return (BigDecimal) InterceptorDispatcher.intercept(this, getLatitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    BigDecimal getLongitude() {
        try {
            return (BigDecimal) InterceptorDispatcher.intercept(this, getLongitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    String getDescription() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        // Stores the reference as given, with no null check and no synchronization.
        this.$$_hibernate_interceptor = interceptor;
    }

    public LocationEntity$HibernateProxy$GEReVAaJ() {
    }

    public LocationEntity$HibernateProxy$GEReVAaJ(long id, BigDecimal latitude, BigDecimal longitude, String description) {
        // Forwards all four values to LocationEntity unchanged; the no-argument constructor needs
        // an accessible no-argument constructor in LocationEntity.
        super(id, latitude, longitude, description);
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getDescriptionMethod = LocationEntity.class.getDeclaredMethod("getDescription");
            getLongitudeMethod = LocationEntity.class.getDeclaredMethod("getLongitude");
            // equals and hashCode are looked up on Object rather than LocationEntity, so the
            // Method handed to the interceptor for them is declared by Object.
            equalsMethod = Object.class.getMethod("equals", Object.class);
            toStringMethod = LocationEntity.class.getMethod("toString");
            // getDeclaredMethod is required for getId and the other getters because they are
            // package-private; it finds them only if LocationEntity declares them directly.
            getIdMethod = LocationEntity.class.getDeclaredMethod("getId");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, so getMethod would miss it and getDeclaredMethod on
            // Object is used instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            getLatitudeMethod = LocationEntity.class.getDeclaredMethod("getLatitude");
        } catch (Throwable thrown) {
            // Every final field is assigned inside the try; throwing from the catch keeps them
            // definitely assigned and turns a failed lookup into a failed class initialization.
            throw sneakyThrow(thrown);
        }
    }
}
