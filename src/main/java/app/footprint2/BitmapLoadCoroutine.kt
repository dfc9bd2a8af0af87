/*
 * Turns one drawable resource into a Baidu map BitmapDescriptor and stores it in a Compose state,
 * and wraps that load in a SuspendLambda so it can run as a coroutine body. invoke builds a fresh
 * instance through create, which carries over the captured state and context, then runs
 * invokeSuspend at once. invokeSuspend has no suspension point, so the whole load finishes
 * synchronously.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.footprint2

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * 从资源加载图标
 */
internal fun BitmapLoadCoroutine(context: Context, state: MutableState<BitmapDescriptor?>) {
    val bitmap = BitmapFactory.decodeResource(context.getResources(), 2131231190)
    val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
    // The decoded bitmap is recycled only when the descriptor holds a different bitmap; if it
    // holds this one, recycling would break the descriptor.
    if (descriptor.bitmap != bitmap) {
        bitmap.recycle()
    }
    state.value = descriptor
}

/** The load as LoadStateContinuation launches it: [BitmapLoadCoroutine] into [state]. */
class BitmapLoadCoroutine(completion: Continuation<Any?>?, val state: V.ComposerState, private val appContext: Context) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as BitmapLoadCoroutine).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BitmapLoadCoroutine(completion as Continuation<Any?>, state, appContext) as Continuation<Unit>

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        BitmapLoadCoroutine(appContext, state as MutableState<BitmapDescriptor?>)
        return Unit
    }
}
