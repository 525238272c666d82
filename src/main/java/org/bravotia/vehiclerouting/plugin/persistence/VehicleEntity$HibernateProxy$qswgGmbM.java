/*
 * Stands in for a VehicleEntity and forwards each overridden method through InterceptorDispatcher,
 * including its public getters and setters for name, capacity and id. Every call carries the
 * matching reflective Method, an argument array and a stub value. Setters take the same route as
 * getters, so with an interceptor installed, name and capacity changes reach the interceptor's
 * target rather than only this instance's inherited fields. Handles are resolved once in the
 * static block, and the per-instance interceptor is installed after construction through
 * $$_hibernate_set_interceptor. Any throwable from the dispatcher, checked or not, is rethrown
 * unchanged via sneakyThrow.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class VehicleEntity$HibernateProxy$qswgGmbM
        extends VehicleEntity
        implements HibernateProxy, ProxyConfiguration {
    /**
     * Stays null until $$_hibernate_set_interceptor is called; it is read on every intercepted
     * call, not cached.
     */
    private Interceptor $$_hibernate_interceptor;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setNameMethod;
    private static final Method getCapacityMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method setCapacityMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method getNameMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;

    public boolean equals(Object o) {
        try {
            // false is the stub for the primitive boolean result, so unboxing never meets null.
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

    protected Object clone()
            throws CloneNotSupportedException {
        try {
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

    public String getName() {
        try {
            // The name getter uses a null stub, so a caller may see null as well as a loaded name.
            return (String) InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setName(String name) {
        try {
            // The return value of the dispatch is ignored; a null name is forwarded as-is in the
            // argument array.
            InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public long getId() {
        try {
            // The stub is 0L so it boxes to Long and survives the cast; with 0 it would box to
            // Integer and the cast would throw ClassCastException.
            return ((Long) InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getCapacity() {
        try {
            // Here the stub 0 is correct because it boxes to Integer, matching the cast for the
            // int capacity.
            return (Integer) InterceptorDispatcher.intercept(this, getCapacityMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setCapacity(int capacity) {
        try {
            // The int capacity is autoboxed to Integer in the argument array, e.g. 12 becomes
            // Integer 12, because Method arguments are passed as objects.
            InterceptorDispatcher.intercept(this, setCapacityMethod, new Object[]{capacity}, null, this.$$_hibernate_interceptor);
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
        // Stores the interceptor without checks; passing null returns later calls to the
        // no-interceptor path in the dispatcher.
        this.$$_hibernate_interceptor = interceptor;
    }

    public VehicleEntity$HibernateProxy$qswgGmbM() {
    }

    public VehicleEntity$HibernateProxy$qswgGmbM(long id, String name, int capacity) {
        // Passes id, name and capacity straight to VehicleEntity; the no-argument constructor
        // relies on VehicleEntity having an accessible no-argument constructor.
        super(id, name, capacity);
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // VehicleEntity's accessors are public, so getMethod finds them, including ones
            // inherited from a superclass.
            setNameMethod = VehicleEntity.class.getMethod("setName", String.class);
            getCapacityMethod = VehicleEntity.class.getMethod("getCapacity");
            toStringMethod = VehicleEntity.class.getMethod("toString");
            getIdMethod = VehicleEntity.class.getMethod("getId");
            // Integer.TYPE is the primitive int class, which is needed to match setCapacity(int);
            // Integer.class would not match and would raise NoSuchMethodException.
            setCapacityMethod = VehicleEntity.class.getMethod("setCapacity", Integer.TYPE);
            // equals and hashCode are resolved on Object, while toString is resolved on
            // VehicleEntity.
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getNameMethod = VehicleEntity.class.getMethod("getName");
            // clone is protected on Object, so only getDeclaredMethod on Object can return it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
        } catch (Throwable thrown) {
            // A lookup failure leaves the static block by this throw, so class initialization
            // fails and no instance can be created.
            throw sneakyThrow(thrown);
        }
    }
}
