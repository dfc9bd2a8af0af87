/*
 * A screen source reports its owner and a type, and a version that defaults to 0.
 */
package app.lifecycle

import app.screen.ScreenOwner
import kotlin.jvm.internal.e_2

interface ScreenSource {
    fun getVersion(): Int = 0
    fun getOwner(): ScreenOwner
    fun type(): e_2
}
