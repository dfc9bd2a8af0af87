package privacy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The privacy notice's buttons (TrailComposables' privacyNotice): kind 0 agrees, 1 disagrees; either hides the notice ([shown]) first. */
class ConsentActions(private val action: eb.a_2, private val shown: V.X_2, private val kind: Int) : eb.a_2 {
    override fun invoke(): Any? {
        shown.value = false
        return action.invoke()
    }
}

/** The privacy notice's composable constants. */
object PrivacySingletons {
    /** The label of its "disagree" text button. */
    @JvmField
    val declineLabel: @Composable RowScope.() -> Unit = { Text("\u4e0d\u540c\u610f") }
}
