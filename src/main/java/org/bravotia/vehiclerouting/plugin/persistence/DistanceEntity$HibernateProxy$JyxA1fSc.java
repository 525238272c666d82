/*
 * Stands in for a DistanceEntity and routes almost every overridden method through
 * InterceptorDispatcher: toString, clone, equals, hashCode, the two package-private getters,
 * writeReplace and getHibernateLazyInitializer. Each one passes the matching reflective Method, an
 * argument array, a stub value and the interceptor held by the instance. The Method handles are
 * resolved once in the static block, so the class fails to initialize if any lookup misses. The
 * interceptor is installed through $$_hibernate_set_interceptor after construction, and until then
 * calls reach the dispatcher with a null interceptor.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class DistanceEntity$HibernateProxy$JyxA1fSc
        extends DistanceEntity
        implements HibernateProxy, ProxyConfiguration {
    /**
     * Null after either constructor until $$_hibernate_set_interceptor runs; each intercepted call
     * reads the field anew, so replacing it redirects every later call.
     */
    private Interceptor $$_hibernate_interceptor;
    private static final Method toStringMethod;
    private static final Method getDistanceMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method hashCodeMethod;
    private static final Method getKeyMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method equalsMethod;

    public String toString() {
        try {
            return ((String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor));
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, because sneakyThrow never returns; a
            // checked exception from the dispatcher leaves this method unwrapped even though
            // toString declares none.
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

    public boolean equals(Object o) {
        try {
            // The stub false, like 0 in hashCode, gives the dispatcher a non-null value to return
            // in place of a real result, so unboxing to the primitive return type cannot hit null.
            return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor);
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

    DistanceKey getKey() {
        try {
            // Null is an acceptable stub here because the return type is a reference; the cast to
            // DistanceKey fails only if the interceptor returns some other type.
            return (DistanceKey) InterceptorDispatcher.intercept(this, getKeyMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    Long getDistance() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getDistanceMethod, new Object[0], null, this.$$_hibernate_interceptor);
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
        // Plain field write with no synchronization; a thread that did not perform it may not see
        // the new interceptor without other ordering.
        this.$$_hibernate_interceptor = interceptor;
    }

    public DistanceEntity$HibernateProxy$JyxA1fSc() {
    }

    public DistanceEntity$HibernateProxy$JyxA1fSc(DistanceKey key, Long distance) {
        super(key, distance);
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            toStringMethod = Object.class.getMethod("toString");
            // getDeclaredMethod is used because getDistance and getKey are package-private, which
            // getMethod cannot see; it finds them only if DistanceEntity declares them itself.
            getDistanceMethod = DistanceEntity.class.getDeclaredMethod("getDistance");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            hashCodeMethod = DistanceEntity.class.getMethod("hashCode");
            getKeyMethod = DistanceEntity.class.getDeclaredMethod("getKey");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, so only getDeclaredMethod on Object can return it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            equalsMethod = DistanceEntity.class.getMethod("equals", Object.class);
        } catch (Throwable thrown) {
            // Rethrowing from the catch keeps every final field definitely assigned on the normal
            // path; a lookup failure such as NoSuchMethodException aborts class initialization
            // instead.
            throw sneakyThrow(thrown);
        }
    }
}
