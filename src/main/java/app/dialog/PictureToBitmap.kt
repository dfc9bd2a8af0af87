package app.dialog

import android.graphics.Bitmap
import android.graphics.Picture

/**
 * Converts object to [Bitmap].
 *
 * Return the bitmap, please recycle if needed.
 */

suspend fun Picture.toBitmap(): Bitmap {
    // Such pictures cannot be replayed on a software canvas, so the platform builds the bitmap.
    if (this.requiresHardwareAcceleration()) {
        return Bitmap.createBitmap(this)
    }

    // Draw the picture onto a new software bitmap.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(bitmap)
    canvas.drawPicture(this)
    return bitmap
}
