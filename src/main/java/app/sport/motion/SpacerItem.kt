package app.sport.motion

/**
 * The two spacers among the sport home's composable singletons (ButtonStyles' dangerStyle and linkStyle wrap
 * them): [ZERO_MODE] 8 dp high, [ONE_MODE] 16 dp.
 */
class SpacerItem private constructor(private val mode: Int) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any {
        A.c_2.d(p1 as V.o_2, androidx.compose.foundation.layout.d_2.d(h0.m_2.b, if (mode == 1) 16f else 8f))
        return Pa.p_2.a
    }

    companion object {
        @JvmField val ZERO_MODE = SpacerItem(0)
        @JvmField val ONE_MODE = SpacerItem(1)
    }
}
