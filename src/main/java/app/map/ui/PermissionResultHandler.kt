/*
 * Works as a two-argument callback whose argument types depend on `mode`: a composer and an Int
 * for the dialog modes, or a Map and a Boolean for the others. Every mode returns Unit.
 */
package app.map.ui

import app.map.dialog.PermissionDialogs

// Modes 2 and 3 render a dialog bound to [flag]; the other modes clear [flag].
class PermissionResultHandler(
    val mode: Int,
    val flag: V.X_2,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is ignored; this constructor takes `flag` first and `mode` last.
     */
    constructor(flag: V.X_2, ignored: Int, mode: Int) : this(mode, flag)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (mode) {
            2 -> {
                val composer = p1 as V.o_2
                val changed = p2 as Int
                PermissionDialogs.PermissionPrompt(flag, composer, V.b_2.D(7))
            }
            3 -> {
                val composer = p1 as V.o_2
                val changed = p2 as Int
                PermissionDialogs.PermissionSheet(flag, composer, V.b_2.D(7))
            }
            1 -> {
                // The casts run before the write, so a first argument that isn't a Map, or a
                // second that isn't a Boolean, throws and leaves `flag` unchanged. The map's
                // contents never affect the result.
                val p1 = p1 as Map<*, *>
                val bool = p2 as Boolean
                flag.value = false
            }
            0 -> {
                val p1 = p1 as Map<*, *>
                val bool = p2 as Boolean
                flag.value = false
            }
            else -> {
                val p1 = p1 as Map<*, *>
                val bool = p2 as Boolean
                flag.value = false
            }
        }
        return Unit
    }
}
