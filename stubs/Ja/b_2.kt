package Ja

import dev.shreyaspatil.capturable.controller.CaptureController
import stubs.bind.Wrap

/** Binding: shrunk Capturable CaptureController (the stand-in's; a wrapper). */
class b_2(@JvmField val r: CaptureController) : Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()
}
