package app.motion2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/** The sport recording screen as the route table (TrackNavContent) names it. */
object ActivityScreens {
    /** The screens' padding constant as ServiceProvider 22 reads it. */
    val defaultPadding get() = app.motion2.defaultPadding

    /**
     * The recording screen (route sport_going): the recovered MotionScreen, with [onAction] (the
     * record is not kept: the page closes), [onSettings] (the sport settings) and
     * [onNavigationEvent] (the record is kept: its uuid, for its detail).
     */
    @Composable
    fun SportInProgressScreen(viewModel: MotionViewModel, onAction: () -> Any?, onSettings: () -> Any?, onNavigationEvent: (Any?) -> Any?) {
        val action = remember(onAction) { eb.a_2 { onAction(); Pa.p_2.a } }
        val settings = remember(onSettings) { eb.a_2 { onSettings(); Pa.p_2.a } }
        MotionScreen(viewModel, action, settings, { onNavigationEvent(it) }, V.o_2.wrap(currentComposer), 0)
    }
}
