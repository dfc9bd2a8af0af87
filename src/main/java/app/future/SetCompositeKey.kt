package app.future

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

/** A future completed when a [Channel] is cancelled (an [Invocable]'s cancellation). */
class SetCompositeKey private constructor(private val r: ResolvableFuture<Any?>) : ListenableFuture<Any?> by r {
    constructor() : this(ResolvableFuture.create())

    fun set(value: Any?): Boolean = r.set(value)
}
