package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Binding: material-icons-core's Icons.Filled under a made-up name: clear() = Icons.Filled.Clear. */
object IconVectors {
    @JvmStatic fun clear(): ImageVector = Icons.Filled.Clear

    /** Icons.Filled.Close (a cancel button's icon) */
    @JvmStatic fun cancelIcon(): ImageVector = Icons.Filled.Close
}
