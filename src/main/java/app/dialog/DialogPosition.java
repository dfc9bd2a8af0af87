/*
 * Five placements: the four edges and the centre.
 */
package app.dialog;

public enum DialogPosition {
   TOP,
   LEFT,
   RIGHT,
   BOTTOM,
   CENTER;
}
