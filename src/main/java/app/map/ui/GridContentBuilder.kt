/*
 * Runs one of three callbacks, chosen by kind, that share the state holder and the navigator.
 * Kinds 0 and 1 take a grid scope and read state.value as a list. Kind 0 emits one item per entry
 * through o; kind 1 emits, for each MediaGroupBean, a header through n and then its media through
 * o. Any other kind takes a target and stores it under "target" in the handle of the entry
 * nav.b.g() returns. It then navigates to "sport_going" and writes false into the same state,
 * which that kind holds as a Boolean.
 */
package app.map.ui

import V.X_2
import app.account.ComposableContentLambda
import app.dialog.AppUtils
import app.entity.MediaGroupBean
import app.flow.RouteLambda
import motion.TargetInfo as Target

/**
 * Lambda that fills a LazyVerticalGrid scope.
 * Kind 0 adds one item per list entry; kind 1 adds a date header and the media of each group;
 * other kinds store the chosen target in the previous back stack entry, navigate to
 * "sport_going" and reset the state to false.
 */
class GridContentBuilder(
    private val state: X_2,
    private val navigator: v3.m_2,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val sc = p1 as D.k
                // The list is read once, and both the count and TemplateItemComposable use it, so
                // index i in the item content means cities[i].
                val cities = state.value as List<Any?>
                sc.o(
                    cities.size,
                    null,
                    ListItemAccessor(0, cities),
                    d0.d_2(
                        TemplateItemComposable(cities, navigator, 0),
                        699646206,
                        true,
                    ),
                )
            }
            1 -> {
                val sc = p1 as D.k
                for (group in state.value as List<MediaGroupBean>) {
                    // Each group's header is emitted before its items, so in the grid every header
                    // comes just before its own media.
                    val header = AppUtils.concatThree(group.date, ",", group.city)
                    sc.n(
                        header,
                        RouteLambda(24),
                        "date",
                        d0.d_2(
                            ComposableContentLambda(2, group),
                            -128520511,
                            true,
                        ),
                    )
                    val items = group.list
                    // The two T.J_2 wrappers and PhotoItemContent all capture this group's items,
                    // so the count and every index they get refer to the same list.
                    sc.o(
                        items.size,
                        T.J_2(1, RouteLambda(25), items),
                        T.J_2(2, RouteLambda(26), items),
                        d0.d_2(
                            PhotoItemContent(items, navigator, 0),
                            699646206,
                            true,
                        ),
                    )
                }
            }
            else -> {
                val target = p1 as Target
                val nav = navigator
                val entry = nav.b.g()
                // If g returns null, or d returns null, the target is not stored, but navigation
                // and the state reset still run.
                if (entry != null) {
                    val handle = entry.d()
                    if (handle != null) {
                        handle.e(target, "target")
                    }
                }
                nav.c("sport_going", NavigationActions(14))
                state.value = false
            }
        }
    }
}
