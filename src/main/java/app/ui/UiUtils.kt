package app.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import com.iq.zujimap.bean.TemplateBean

/**
 * Parts ActionHandler draws: a template's row (kind 5) and two lifecycle effects (kinds 10 and 11); and the nickname
 * screen of MainActivity's route 13 (ComposableRouteFactory).
 */
object UiUtils {
    /** app.account.NicknameScreen with the caller's composer. */
    @JvmStatic
    fun UserProfileCard(changed: Int, composer: androidx.compose.runtime.Composer) =
        stubs.bind.Cmp.run(composer, changed) { app.account.NicknameScreen() }

    /** The template's title; a tap to [onClick], a long press to [onLongClick]. */
    @JvmStatic
    fun TemplateItem(template: TemplateBean, onClick: Function0<*>, onLongClick: Function0<*>, composer: V.o_2, changed: Int) =
        stubs.bind.Cmp.run(composer, changed) {
            Text(template.title, Modifier.combinedClickable(onLongClick = { onLongClick() }) { onClick() }.padding(12.dp))
        }

    /** [callback] each time [owner]'s lifecycle sends [event], while this is composed. */
    @JvmStatic
    fun OnLifecycleEvent(event: androidx.lifecycle.Lifecycle.Event, owner: androidx.lifecycle.w_2, callback: Function0<*>, composer: V.o_2, changed: Int) =
        LifecycleEffect(event, owner, { e: Any? -> if (e == event) callback() }, composer, changed)

    /** Each event of [owner]'s lifecycle to [callback], while this is composed (again when [key] changes). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LifecycleEffect(key: Any?, owner: androidx.lifecycle.w_2, callback: Function1<*, *>, composer: V.o_2, changed: Int) =
        stubs.bind.Cmp.run(composer, changed) {
            val lifecycle = owner.g()
            DisposableEffect(key, lifecycle) {
                val observer = LifecycleEventObserver { _, e -> (callback as (Any?) -> Any?)(e) }
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
        }
}
