/*
 * Stands in for a DistanceKey and sends each overridden method to InterceptorDispatcher: toString,
 * clone, equals, hashCode, the package-private getters and setters for fromId and toId,
 * writeReplace and getHibernateLazyInitializer. Each call carries its reflective Method, its
 * arguments and a stub value. Setters go through the same path as getters, so with an interceptor
 * installed a write reaches whatever the interceptor targets rather than only this instance's
 * inherited fields. Method handles are looked up once at class initialization, and the interceptor
 * is attached afterwards through $$_hibernate_set_interceptor.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class DistanceKey$HibernateProxy$qEu6hHzo
        extends DistanceKey
        implements HibernateProxy, ProxyConfiguration {
    /**
     * Starts null after either constructor; every intercepted call reads the current value, so the
     * interceptor can be installed after construction.
     */
    private Interceptor $$_hibernate_interceptor;
    private static final Method toStringMethod;
    private static final Method hashCodeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method equalsMethod;
    private static final Method getFromIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method setFromIdMethod;
    private static final Method setToIdMethod;
    private static final Method getToIdMethod;

    public String toString() {
        try {
            return ((String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor));
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached at run time; it only lets
            // the method compile without a return and without declaring checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    protected Object clone()
            throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean equals(Object key) {
        try {
            // The argument is wrapped in a one-element array; false is the stub that keeps
            // unboxing from failing when the dispatcher returns it.
            return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{key}, false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int hashCode() {
        try {
            return (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    Long getFromId() {
        try {
            // Getters returning Long use a null stub, so a caller of getFromId or getToId must be
            // ready for null as well as a real id.
            return (Long) InterceptorDispatcher.intercept(this, getFromIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    void setFromId(Long fromId) {
        try {
            // The result of the dispatch is discarded; null is the stub because setFromId returns
            // nothing. A null fromId is passed through as-is.
            InterceptorDispatcher.intercept(this, setFromIdMethod, new Object[]{fromId}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    Long getToId() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getToIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    void setToId(Long toId) {
        try {
            InterceptorDispatcher.intercept(this, setToIdMethod, new Object[]{toId}, null, this.$$_hibernate_interceptor);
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
        // Stores the interceptor without checking it; setting null again returns later calls to
        // the no-interceptor path.
        this.$$_hibernate_interceptor = interceptor;
    }

    public DistanceKey$HibernateProxy$qEu6hHzo() {
    }

    public DistanceKey$HibernateProxy$qEu6hHzo(long fromId, long toId) {
        // Takes primitive longs, which are boxed when stored if DistanceKey keeps Long fields; the
        // no-argument constructor relies on DistanceKey offering an accessible no-argument
        // constructor.
        super(fromId, toId);
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            toStringMethod = Object.class.getMethod("toString");
            hashCodeMethod = DistanceKey.class.getMethod("hashCode");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = DistanceKey.class.getMethod("equals", Object.class);
            // The getters and setters are package-private, so only getDeclaredMethod finds them,
            // and only when DistanceKey declares them itself.
            getFromIdMethod = DistanceKey.class.getDeclaredMethod("getFromId");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // The parameter type must match exactly: Long.class finds setFromId(Long), while a
            // declaration taking a primitive long would need Long.TYPE and would otherwise raise
            // NoSuchMethodException.
            setFromIdMethod = DistanceKey.class.getDeclaredMethod("setFromId", Long.class);
            setToIdMethod = DistanceKey.class.getDeclaredMethod("setToId", Long.class);
            getToIdMethod = DistanceKey.class.getDeclaredMethod("getToId");
        } catch (Throwable thrown) {
            // A failed lookup propagates out of the static block, so class initialization fails
            // and the class cannot be used.
            throw sneakyThrow(thrown);
        }
    }
}
