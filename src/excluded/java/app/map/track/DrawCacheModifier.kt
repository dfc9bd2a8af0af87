/*
 * invoke wraps a DrawStateProducer, built from both stored fields and the scope, in ActionFunction
 * kind 8 and returns scope.b's result for it.
 */
package app.map.track

import app.backup.ActionFunction

class DrawCacheModifier(coordinates: Boolean, strokeWidth: V.X_2) : Function1<l0.c_2, Any> {

    val coordinates: Boolean = coordinates
    val strokeWidth: V.U0_2 = strokeWidth

    override fun invoke(scope: l0.c_2): Any {
        val cacheBlock = ActionFunction(
            8, V.b_2.p(DrawStateProducer(coordinates, scope, strokeWidth))
        )
        return scope.b(
            f0.c_2(cacheBlock, 1)
        )
    }
}
