package app.stats2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the sport history's top-bar action (its week statistics), as StatisticsScreen draws it. */
val CameraRotate: ImageVector get() = Icons.Filled.DateRange
