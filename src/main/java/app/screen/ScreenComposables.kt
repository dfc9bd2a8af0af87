package app.screen

import stubs.bind.Cmp

/**
 * The state ScreenComposables.screenContent draws (ComposableContentLambda's last kind); nothing in the build reaches
 * that kind, and no file reads a member of it.
 */
class ScreenState

/** What ComposableContentLambda's last kind calls: the content of a [ScreenState] at full size. */
object ScreenComposables {
    /** No source holds what it draws and nothing in the build reaches it: it opens and closes its group only. */
    @JvmStatic
    fun screenContent(modifier: Any?, state: ScreenState, composer: V.o_2, changed: Int) = Cmp.run(composer, changed) {}
}
