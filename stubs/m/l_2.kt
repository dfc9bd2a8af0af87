package m

import android.view.Menu
import androidx.appcompat.view.menu.MenuBuilder
import java.util.WeakHashMap
import stubs.bind.Wrap

/**
 * Binding: androidx.appcompat.view.menu.MenuBuilder (wrapper, and a Menu by delegation; one per menu, so the
 * callers' identity checks hold); k() = getRootMenu().
 */
class l_2 private constructor(@JvmField val r: MenuBuilder) : Menu by r, Wrap {
    override fun real(): Any = r

    /** getRootMenu() */
    fun k(): l_2 = wrap(r.rootMenu)!!

    companion object {
        private val wrappers = WeakHashMap<MenuBuilder, l_2>()

        @JvmStatic
        @Synchronized
        fun wrap(r: MenuBuilder?): l_2? = if (r == null) null else wrappers.getOrPut(r) { l_2(r) }
    }
}
