/*
 * Creates one a_2 instance at class load, passes it to aa.a().a, and then publishes it as
 * protocol.
 */
package app.analytics;

import com.umeng.analytics.pro.aa;

public abstract class ProtocolHolder {
   public static final com.umeng.analytics.pro.a_2 protocol;
   static {
      com.umeng.analytics.pro.a_2 instance = new com.umeng.analytics.pro.a_2();
      aa.a().a(instance);
      protocol = instance;
   }
}
