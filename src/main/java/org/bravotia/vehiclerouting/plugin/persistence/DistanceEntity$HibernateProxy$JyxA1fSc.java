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
        return ((String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor));
    }

    protected Object clone()
            throws CloneNotSupportedException {
        return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor);
    }

    public int hashCode() {
        return (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    DistanceKey getKey() {
        return (DistanceKey) InterceptorDispatcher.intercept(this, getKeyMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    Long getDistance() {
        return (Long) InterceptorDispatcher.intercept(this, getDistanceMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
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
            getDistanceMethod = DistanceEntity.class.getDeclaredMethod("getDistance");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            hashCodeMethod = DistanceEntity.class.getMethod("hashCode");
            getKeyMethod = DistanceEntity.class.getDeclaredMethod("getKey");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            cloneMethod = Object.class.getDeclaredMethod("clone");
            equalsMethod = DistanceEntity.class.getMethod("equals", Object.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
