package map

/**
 * The map sheet's content (ComposeLambda's last kind), which hands its answer to the action it gets. Its body is not
 * among the recovered files and no drawn screen opens that sheet: it draws nothing.
 */
object MapScreens {
    @JvmStatic
    fun MapScreen(onAction: Function1<Any?, Any?>, composer: V.o_2, changed: Int) = Unit
}
