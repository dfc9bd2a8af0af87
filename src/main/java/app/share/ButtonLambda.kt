/*
 * Supplies the text content for two button rows. Kind 0 shows the first fixed label and any other
 * kind shows the second, and the companion holds one shared instance of each.
 */
package app.share

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import S.TextKt

class ButtonLambda(val kind: Int) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        when (kind) {
            // When the change flags report no changed input and the composer allows skipping, the
            // group is skipped instead of emitting the text again.
            0 -> if ((changed and 0x11) == 16 && composer!!.skipping) {
                composer.skipToGroupEnd()
            } else {
                TextKt.Text("跳转微信", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            else -> if ((changed and 0x11) == 16 && composer!!.skipping) {
                composer.skipToGroupEnd()
            } else {
                TextKt.Text("保存图片", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
        }
    }

    companion object {
        val buttonInstance = ButtonLambda(0)
        val filledTonalInstance = ButtonLambda(1)
    }
}
