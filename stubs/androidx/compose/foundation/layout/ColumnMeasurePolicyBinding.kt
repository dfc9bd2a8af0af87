@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Binding: ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, $changed) as the
 * recovered code calls it, with its composer (the real one is a composable of two parameters).
 */
@Suppress("UNCHECKED_CAST")
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    (@Composable { columnMeasurePolicy(verticalArrangement, horizontalAlignment) } as (Composer, Int) -> MeasurePolicy).invoke(composer, changed)
