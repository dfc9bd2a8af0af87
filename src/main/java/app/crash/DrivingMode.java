/*
 * Singleton RequestInterceptor for driving, built with 5 and a URL whose base comes from a system
 * property with a local default. All instances compare equal and share one fixed hash code, and
 * the object prints as Driving.
 */
package app.crash;

import search.http.RequestInterceptor;

public final class DrivingMode extends RequestInterceptor {

  public static final DrivingMode INSTANCE = new DrivingMode(5, System.getProperty("zujimap.baidu.baseUrl", "http://localhost:8081") + "/sdkproxy/lbs_androidsdk/phpui2/v1/");

  public DrivingMode(int i, Object o) {
    super(i, o);
  }

  @Override
  public final boolean equals(Object other) {
    return this == other || other instanceof DrivingMode;
    }

  @Override
  public final int hashCode() {
    return -62692358;
    }

  @Override
  public final String toString() {
    return "Driving";
  }
}
