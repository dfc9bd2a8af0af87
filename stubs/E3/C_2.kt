package E3

import android.graphics.Bitmap
import android.graphics.Picture
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Binding: R8 group of coroutine bodies (a, b, continuation, kind). Kind 2 (ScreenLambda 15, guess: a capture of the
 * drawn content) renders the recorded [b] Picture into a bitmap, which the body answers; the task waits in its
 * holder (A0.y_2.b) until run.
 */
class C_2(private val a: Any?, private val b: Any?, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val picture = b as Picture
        return Bitmap.createBitmap(picture.width.coerceAtLeast(1), picture.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { android.graphics.Canvas(it).drawPicture(picture) }
    }
}
