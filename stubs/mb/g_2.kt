package mb

import kotlin.coroutines.Continuation
import stubs.bind.Wrap

/**
 * Binding: shrunk kotlin.sequences.SequenceBuilderIterator (private to the stdlib; the iterator that
 * `iterator { }` / `sequence { }` build). Wraps a real one made reflectively; `d` = nextStep, written
 * through to the real iterator. Ta.f_2.o hands the real iterator to createCoroutineUnintercepted.
 */
class g_2 : Iterator<Any?>, Wrap {
    @Suppress("UNCHECKED_CAST")
    @JvmField val r: Iterator<Any?> = CTOR.newInstance() as Iterator<Any?>

    override fun real(): Any = r
    override fun hasNext(): Boolean = r.hasNext()
    override fun next(): Any? = r.next()

    /** nextStep */
    var d: Any?
        get() = GET.invoke(r)
        set(value) { SET.invoke(r, value as Continuation<*>?) }

    private companion object {
        val CLS: Class<*> = Class.forName("kotlin.sequences.SequenceBuilderIterator")
        val CTOR = CLS.getDeclaredConstructor().apply { isAccessible = true }
        val GET = CLS.getMethod("getNextStep").apply { isAccessible = true }
        val SET = CLS.getMethod("setNextStep", Continuation::class.java).apply { isAccessible = true }
    }
}
