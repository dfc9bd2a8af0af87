package I

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Binding: androidx.compose.foundation.shape.RoundedCornerShapeKt. a = CircleShape; a(int) = RoundedCornerShape(percent);
 * a(float) = RoundedCornerShape-0680j_4(size); b(topStart, topEnd) = RoundedCornerShape-a9UjIt4 with the bottom
 * corners at their default 0 (guess: a sheet's shape). Shapes come back as I.e_2.
 */
object f_2 {
    @JvmField val a: e_2 = e_2.wrap(CircleShape)
    @JvmStatic fun a(percent: Int): e_2 = e_2.wrap(RoundedCornerShape(percent))
    @JvmStatic fun a(size: Float): e_2 = e_2.wrap(RoundedCornerShape(size.dp))
    @JvmStatic fun b(topStart: Float, topEnd: Float): e_2 = e_2.wrap(RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp))
}
