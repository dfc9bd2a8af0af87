package Ja

import dev.shreyaspatil.capturable.controller.CaptureController
import stubs.bind.Wrap

/** Binding: shrunk Capturable CaptureController (the stand-in's; a wrapper). */
class b_2(@JvmField val r: CaptureController) : Wrap {
    override fun real(): Any = r

    /** The part MapEventHandler 2 pictures (a.j()); which member of the controller that is is not known, so it refuses. */
    @JvmField val a = Part()

    class Part {
        fun j(): Any? = throw UnsupportedOperationException("Ja.b_2.a.j(): unknown library call")
    }
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
