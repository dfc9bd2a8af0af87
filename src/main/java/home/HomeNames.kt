package home

import androidx.compose.ui.platform.LocalView
import app.track3.MapViewModel
import app.track3.ResourceKey

/** The drawer's account (0) and feedback (1) rows (ComposeLambda 1): HomeNavigator, the same click by another name. */
typealias ListSender = app.track3.HomeNavigator

/** The day pager's end controls (ComposeLambda 2): 0 the day page, 1 a day back, 2 a day on; EmitEventAction by another name. */
typealias EndPageAction = app.track3.EmitEventAction

/** The animation editor's view model, as ComposeLambda 0 names it. */
typealias TrackRepository = app.track3.AnimTrackViewModel

/** A page of the day pager: the footprint map's tab, its title a string resource. */
typealias PageBean = ResourceKey

/** The fill modifier as ComposeLambda 3 types it. */
typealias FillElement = h0.p_2

/** A page's title. */
val PageBean.titleRes: Int get() = resId

/** The day pager's pages: the footprint map's tabs, in their order (a page's index selects its tab). */
val MapViewModel.pages: List<PageBean> get() = tab

/** Binding: androidx.compose.ui.platform's LocalView as ComposeLambda reads it (f), its value the View as is. */
object AndroidCompositionLocals_androidKt {
    @JvmField val f = V.V0_2(LocalView, null)
}
