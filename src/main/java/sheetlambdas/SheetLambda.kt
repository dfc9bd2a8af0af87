package sheetlambdas

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

/**
 * kind 14: how far the recording's bottom sheet is open, 0 (folded to its peek) to 1 (expanded), as
 * the panel's layout follows it: the sheet's top ([offset]) between the folded top, taken when the
 * sheet first rests folded, and the expanded one, taken when it rests expanded ([sheetState]).
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetLambda(private val kind: Int, private val offset: V.b0_2, private val sheetState: S.M_2, private val density: e1.c_2) : eb.a_2 {
    private var folded = Float.NaN
    private var expanded = Float.NaN

    override fun invoke(): Any? {
        val sheet = sheetState.r.bottomSheetState
        val top = offset.j()
        if (sheet.currentValue == sheet.targetValue) {
            if (sheet.currentValue == SheetValue.Expanded) expanded = top else folded = top
        }
        if (folded.isNaN() || expanded.isNaN() || folded <= expanded) {
            return if (sheet.targetValue == SheetValue.Expanded) 1f else 0f
        }
        return ((folded - top) / (folded - expanded)).coerceIn(0f, 1f)
    }
}
