/*
 * Holds the MapGestureHandler given at construction and nothing else.
 */
package app.gesture;

public final class ScaleQuickZoomDetector {

  public final MapGestureHandler handler;

  public ScaleQuickZoomDetector(MapGestureHandler handler) {
    this.handler = handler;
  }
}
