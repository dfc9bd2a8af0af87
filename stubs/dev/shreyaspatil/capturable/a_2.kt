package dev.shreyaspatil.capturable

/** Binding: Capturable's CapturableKt under its shrunk name: a = Modifier.capturable(controller), the controller a Ja.b_2. */
object a_2 {
    @JvmStatic
    fun a(modifier: Any?, controller: Any?): h0.p_2 =
        h0.p_2.wrap(h0.p_2.un(modifier).capturable((controller as Ja.b_2).r))
}
