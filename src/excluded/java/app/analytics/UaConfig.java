/*
 * Reads the string stored under key "ua" from bd_2.b() once, at class load.
 */
package app.analytics;

import com.umeng.analytics.pro.bd_2;

public abstract class UaConfig {
  public static final String userAgent;

  static {
    bd_2 service = bd_2.b();
    userAgent = service.b("ua");
  }
}
