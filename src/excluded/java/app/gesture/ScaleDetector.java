/*
 * Holds the MapGestureHandler given at construction and nothing else.
 */
package app.gesture;

public final class ScaleDetector {

  public final MapGestureHandler handler;

  public ScaleDetector(MapGestureHandler handler) {
    this.handler = handler;
  }
}
