/*
 * Holds constants set once at class load: two strings read from bd_2.b() under the keys "bl" and
 * "wl", plus the deep-link key names and a list of reserved keys.
 */
package app.analytics;

import com.umeng.analytics.pro.bd_2;

public abstract class DeepLinkConfig {
  public static final String blockList;
  public static final String[] deepLinkKeys;
  public static final String whiteList;
  public static final String[] reservedKeys;

  static {
    blockList = bd_2.b().b("bl");
    whiteList = bd_2.b().b("wl");
    deepLinkKeys = new String[]{"_$!deep_link", "_$!link"};
    reservedKeys = new String[]{"id", "ts","du","$st_fl","ds","pn","_$sp"};
  }
}
