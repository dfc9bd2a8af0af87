package app.track3

/**
 * A button of the footprint map's sheets (ScreenContentLambda 6, kind 5: its "确定"): the sheet is done and
 * closes (DismissDialog), what it changed having gone to the view model as it changed.
 */
class MapClickAction(private val viewModel: MapViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.handleIntent(DismissDialog)
}
