package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import com.iq.zujimap.ui.act.MainActivity

/** The title bar of a page of the main graph: back (leaves the page) and the page's title. */
@Composable
fun TitleBar(title: String, onBack: () -> Unit = navigator()::popBackStack) {
    Box(Modifier.fillMaxWidth().height(56.dp)) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart).padding(start = 4.dp)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
        }
        Text(title, Modifier.align(Alignment.Center), style = AppTextStyles.title)
    }
}

/** The navigation controller of the graph the page is in: the main one, or the video page's (its unlock route). */
@Composable
fun navigator() = (LocalContext.current as? MainActivity)?.navController ?: app.nav.LocalNavController.current
