/*
 * Holds the MapGestureHandler given at construction and nothing else.
 */
package app.gesture;

public final class DoubleTapDetector {

  public final MapGestureHandler handler;

  public DoubleTapDetector(MapGestureHandler handler) {
    this.handler = handler;
  }
}
