package app.map.overlay

import kotlinx.coroutines.CoroutineScope

/** The marker icon as BitmapLoader names it. */
typealias BitmapIconSource = app.icon.BitmapIconSource

/** loadBitmap as MarkerCoroutine launches it: [icon] decoded into [markers] (the completion is not kept). */
class BitmapLoader(private val icon: BitmapIconSource, private val markers: V.X_2, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBitmap(icon, markers)
}
