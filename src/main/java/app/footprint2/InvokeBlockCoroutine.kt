/*
 * Adapts a suspending bitmap-producing block into a callable object that just runs it.
 */
package app.footprint2

import android.graphics.Bitmap

class InvokeBlockCoroutine(
    private val block: suspend () -> Bitmap?
) {
    suspend operator fun invoke(): Bitmap? {
        return block()
    }
}
