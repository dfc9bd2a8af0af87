package app.track3

/**
 * A button of the animation editor (ScreenContentLambda 8, kind 5: the top bar's "保存"): the places are kept as
 * the draft (PrimaryMenuAction, the draft the editor restores).
 */
class TrackClickAction(private val viewModel: AnimTrackViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.handleAction(PrimaryMenuAction)
}
