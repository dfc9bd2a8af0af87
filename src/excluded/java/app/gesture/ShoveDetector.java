/*
 * Holds the MapGestureHandler given at construction and nothing else.
 */
package app.gesture;

public final class ShoveDetector {

  public final MapGestureHandler handler;

  public ShoveDetector(MapGestureHandler handler) {
    this.handler = handler;
  }
}
