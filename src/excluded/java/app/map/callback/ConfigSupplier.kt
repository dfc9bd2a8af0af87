/*
 * Supplies a new BrushShape built with the argument 3 each time it is invoked.
 */
package app.map.callback

import kotlin.jvm.functions.Function0 as ClickCallback
import media.codec.BrushShape

class ConfigSupplier : ClickCallback<BrushShape> {
    override fun invoke(): BrushShape {
        return BrushShape(3)
    }
}
