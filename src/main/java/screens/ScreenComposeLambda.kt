package screens

/**
 * The content of the animation editor's card (ComposeLambda 0, kind 3: the editor's view model, a result launcher
 * and a state). Its body is not among the recovered files and no drawn screen shows that card: it draws nothing.
 */
class ScreenComposeLambda(private val kind: Int, private val viewModel: Any?, private val launcher: Any?, private val state: Any?) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
