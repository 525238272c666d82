/*
 * A Hibernate proxy subclass of PanacheEntityBase in which each overridden method hands its call
 * to ProxyConfiguration.InterceptorDispatcher.intercept. The dispatcher receives this proxy, the
 * matching cached Method, the argument array, a fallback result and the interceptor field, and the
 * method returns the result, cast or unboxed. $$_hibernate_set_interceptor fills that field;
 * before it runs, calls reach the dispatcher with a null interceptor. Unlike the PanacheEntity
 * proxy, toString here is resolved on Object. Failures from the lookups or the forwarded calls
 * pass through rethrow$ unwrapped.
 */
package io.quarkus.hibernate.orm.panache;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class PanacheEntityBase$HibernateProxy$EAK3A7j2 extends PanacheEntityBase
  implements HibernateProxy, ProxyConfiguration
{
  /**
   * Shared by every forwarded method; null until set through $$_hibernate_set_interceptor.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * The static block resolves each handle once, and the matching override passes it on every call.
   */
  private static final java.lang.reflect.Method toStringMethod;
  private static final java.lang.reflect.Method persistMethod;
  private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
  private static final java.lang.reflect.Method persistAndFlushMethod;
  private static final java.lang.reflect.Method equalsMethod;
  private static final java.lang.reflect.Method writeReplaceMethod;
  private static final java.lang.reflect.Method cloneMethod;
  private static final java.lang.reflect.Method hashCodeMethod;
  private static final java.lang.reflect.Method deleteMethod;
  private static final java.lang.reflect.Method isPersistentMethod;

  public boolean equals(java.lang.Object paramObject)
  {
    try {
      // The argument is wrapped in a one-element array; the false fallback and the Boolean
      // unboxing mean a null interceptor result would throw NullPointerException.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { paramObject }, false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public java.lang.String toString()
  {
    try {
      return ((java.lang.String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor));
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public int hashCode()
  {
    try {
      // The int return needs a non-null Integer from the interceptor; 0 is only the fallback
      // handed to it.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  protected java.lang.Object clone()
    throws CloneNotSupportedException
  {
    try {
      // Returns whatever object the interceptor produces, cast to nothing narrower than Object.
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public void delete()
  {
    try {
      // null fallback for a void method; the interceptor's return value is dropped.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public void persistAndFlush()
  {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public void persist()
  {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public boolean isPersistent()
  {
    try {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public java.lang.Object writeReplace()
  {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public LazyInitializer getHibernateLazyInitializer()
  {
    try {
      // The proxy's LazyInitializer is itself obtained through the interceptor rather than stored
      // in a field.
      return ((LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor));
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor paramInterceptor) {
    // Overwrites any earlier interceptor, so later calls through this proxy go to the new one.
    this.$$_hibernate_interceptor = paramInterceptor;
  }

  // Rethrows any throwable unchecked, without wrapping it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Erasure makes the cast to T a no-op at run time; the RuntimeException return type only lets
    // callers write throw rethrow$(...).
    throw (T) thrown;
  }

  /**
   * Executes once at class initialization; a failed lookup escapes through rethrow$ and class
   * initialization fails.
   */
  static
  {
    try
    {
      // toString is taken from Object here, whereas the PanacheEntity proxy resolves it through
      // PanacheEntity.
      toStringMethod = Object.class.getMethod("toString");
      // persist, persistAndFlush, delete and isPersistent are all resolved on PanacheEntityBase,
      // the class this proxy extends.
      persistMethod = PanacheEntityBase.class.getMethod("persist");
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
      equalsMethod = Object.class.getMethod("equals", Object.class);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      // getDeclaredMethod is required because clone is protected on Object and getMethod only sees
      // public members.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      hashCodeMethod = Object.class.getMethod("hashCode");
      deleteMethod = PanacheEntityBase.class.getMethod("delete");
      isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
    }
    catch (java.lang.Throwable localThrowable) {
      throw rethrow$(localThrowable);
    }
  }
}
