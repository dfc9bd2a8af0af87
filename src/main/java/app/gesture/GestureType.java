/*
 * Four gesture kinds with ordinals 0 to 3 in declaration order; GestureTypeMap indexes by ordinal,
 * so reordering the constants changes which one maps to branch 1.
 */
package app.gesture;

public enum GestureType {
  DoubleTap,
  Scale,
  ScaleQuickZoom,
  Shove
}
