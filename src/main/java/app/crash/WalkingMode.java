/*
 * Singleton RequestInterceptor for walking, built with 5 and a URL whose base comes from a system
 * property with a local default. All instances compare equal and share one fixed hash code, and
 * the object prints as Walking.
 */
package app.crash;

import search.http.RequestInterceptor;

public final class WalkingMode extends RequestInterceptor {

  public static final WalkingMode INSTANCE = new WalkingMode(5, System.getProperty("zujimap.baidu.baseUrl", "http://localhost:8081") + "/sdkproxy/lbs_androidsdk/phpui2/v1/");

  public WalkingMode(int i, Object o) {
    super(i, o);
  }
  @Override
  public final boolean equals(Object other) {
        return this == other || other instanceof WalkingMode;
    }
  @Override
  public final int hashCode() {
    return -864244308;
    }
  @Override
  public final String toString() {
    return "Walking";
  }
}
