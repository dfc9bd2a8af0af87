package app.text

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A text button's label (MapContent kind 16). */
fun LabelContent(label: String, kind: Int): @Composable RowScope.() -> Unit = { Text(label) }
