package app.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.iq.zujimap.R

/** The head of the home's menu (ComposeContent's ICON_ITEM_THREE): the app's name. */
@Composable
fun HeaderContent() {
    Text(stringResource(R.string.app_name), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
}

/** The foot of the home's menu (ComposeContent's ICON_ITEM_FOURTEEN): the app's version. */
@Composable
fun FooterContent() {
    val context = androidx.compose.ui.platform.LocalContext.current
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    Text("v$version", Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
}
