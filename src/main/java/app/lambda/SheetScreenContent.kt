/*
 * Draws the footprint map as a sheet's content, filling the space the sheet gives and inset by the
 * padding the sheet passes in.
 */
package app.lambda

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.area.MapViewModel
import app.device.AppHelper
import stubs.bind.Cmp
import stubs.bind.Wrap

/** The footprint map behind its sheet (kind 4, WatermarkContent 3): AppHelper.drawMapScreen within the sheet's padding. */
class SheetScreenContent(private val kind: Int, private val viewModel: MapViewModel) : eb.e_2 {
    /**
     * The arguments arrive in order as the wrapped padding, the composer and the changed flags,
     * which must be a Number.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = Wrap.un(p1) as PaddingValues
        Cmp.run(p2, (p3 as Number).toInt()) {
            AppHelper.drawMapScreen(viewModel, h0.p_2.wrap(Modifier.fillMaxSize().padding(padding)), V.o_2.wrap(currentComposer), 0)
        }
        return Pa.p_2.a
    }
}
