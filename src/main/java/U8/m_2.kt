package U8

/** kind 13: the recording's end dialog dismissed: its flag ([setter]) goes false. */
class m_2(private val setter: Any?, private val kind: Int) : eb.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (setter as Function1<Any?, Any?>).invoke(false)
        return Pa.p_2.a
    }
}
