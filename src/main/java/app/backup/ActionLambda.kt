package app.backup

/**
 * The fly-over video page's "路线图" (ItemLambda 1, kind 2): the route map page opens with the places ([second])
 * and the map picture's path ([third]); the backup page's restore card (TrackPageContent 0, as ImportClickAction,
 * kind 0): the picker, after the storage permission below Android 10. StepAction's kind runs it.
 */
class ActionLambda(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : eb.a_2 {
    override fun invoke(): Any = StepAction(kind, first, second, third).invoke()
}
