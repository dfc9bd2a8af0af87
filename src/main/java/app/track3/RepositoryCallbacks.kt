package app.track3

/**
 * Callbacks on the animation's view model ([viewModel]), picked by [kind]: 9 a point's drag starts,
 * so the route's line hides until it ends.
 */
class RepositoryCallbacks(private val viewModel: AnimTrackViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            else -> viewModel.linesVisible.value = false
        }
    }
}
