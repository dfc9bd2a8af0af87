package screens

import kotlinx.coroutines.launch

/**
 * A bottom sheet's answer (kind 19: the map sheet of ComposeLambda's last kind): the sheet [sheet] hides in [scope],
 * then [onBack] gets the value.
 */
class SheetAction(private val kind: Int, private val scope: pb.x_2, private val sheet: S.Y1_2, private val onBack: Function1<Any?, Any?>) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        scope.launch {
            sheet.c()
            onBack(value)
        }
        return Unit
    }
}
