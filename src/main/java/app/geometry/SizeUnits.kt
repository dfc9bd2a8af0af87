package app.geometry

/**
 * The length that [Size2] measures its width and height in (written from Size2, its only user: it
 * names no member of it).
 */
interface CameraMove

/** The zero length: [Size2.ZERO]'s width and height. */
object CameraRotate : CameraMove
