package io.quarkus.hibernate.orm.panache;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class PanacheEntity$HibernateProxy$xCxXMCSZ extends PanacheEntity
  implements HibernateProxy, ProxyConfiguration
{
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  private static final java.lang.reflect.Method cachedValue$HJzJXyzu$k5h1m31;
  private static final java.lang.reflect.Method cachedValue$HJzJXyzu$o23rrk2;
  private static final java.lang.reflect.Method cachedValue$HJzJXyzu$ctmg262;
  private static final java.lang.reflect.Method cachedValue$HJzJXyzu$18h32f0;
  private static final java.lang.reflect.Method cachedValue$HJzJXyzu$5j4bem0;
  private static final java.lang.reflect.Method cachedValue$HJzJXyzu$gpia792;
  private static final java.lang.reflect.Method cachedValue$HJzJXyzu$7m9oaq0;
  private static final java.lang.reflect.Method cachedValue$HJzJXyzu$9pqdof1;
  private static final java.lang.reflect.Method cachedValue$HJzJXyzu$bmt7r21;
  private static final java.lang.reflect.Method cachedValue$HJzJXyzu$dn7h310;

  public boolean equals(java.lang.Object paramObject)
  {
    try {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$HJzJXyzu$5j4bem0, new Object[] { paramObject }, false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public int hashCode()
  {
    try {
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$HJzJXyzu$9pqdof1, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  protected java.lang.Object clone()
    throws CloneNotSupportedException
  {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$HJzJXyzu$7m9oaq0, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public void delete()
  {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$HJzJXyzu$bmt7r21, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public void persistAndFlush()
  {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$HJzJXyzu$18h32f0, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public void persist()
  {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$HJzJXyzu$k5h1m31, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public boolean isPersistent()
  {
    try {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$HJzJXyzu$dn7h310, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public java.lang.String toString()
  {
    try {
      return ((java.lang.String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$HJzJXyzu$ctmg262, new Object[0], null, this.$$_hibernate_interceptor));
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public java.lang.Object writeReplace()
  {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$HJzJXyzu$gpia792, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public LazyInitializer getHibernateLazyInitializer()
  {
    try {
      return ((LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$HJzJXyzu$o23rrk2, new Object[0], null, this.$$_hibernate_interceptor));
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor paramInterceptor) {
    this.$$_hibernate_interceptor = paramInterceptor;
  }

  // Rethrows any throwable unchecked, without wrapping it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static
  {
    try
    {
      cachedValue$HJzJXyzu$k5h1m31 = PanacheEntityBase.class.getMethod("persist", new Class[0]);
      cachedValue$HJzJXyzu$o23rrk2 = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
      cachedValue$HJzJXyzu$ctmg262 = PanacheEntity.class.getMethod("toString", new Class[0]);
      cachedValue$HJzJXyzu$18h32f0 = PanacheEntityBase.class.getMethod("persistAndFlush", new Class[0]);
      cachedValue$HJzJXyzu$5j4bem0 = Object.class.getMethod("equals", new Class[] { Object.class });
      cachedValue$HJzJXyzu$gpia792 = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
      cachedValue$HJzJXyzu$7m9oaq0 = Object.class.getDeclaredMethod("clone", new Class[0]);
      cachedValue$HJzJXyzu$9pqdof1 = Object.class.getMethod("hashCode", new Class[0]);
      cachedValue$HJzJXyzu$bmt7r21 = PanacheEntityBase.class.getMethod("delete", new Class[0]);
      cachedValue$HJzJXyzu$dn7h310 = PanacheEntityBase.class.getMethod("isPersistent", new Class[0]);
    }
    catch (java.lang.Throwable localThrowable) {
      throw rethrow$(localThrowable);
    }
  }
}
