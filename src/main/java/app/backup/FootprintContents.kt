package app.backup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.area.MapViewModel
import app.login.ui.PhoneAuthHelper
import app.media.UserSession
import app.nav.LocalNavController
import com.iq.zujimap.R
import stubs.bind.Cmp

// The footprint map's contents that read its view model.

/**
 * The statistics card's button (kind 7, the card's lowest surface): the logo and "点亮足迹地图", which opens the
 * city picker, behind the login gate.
 */
class ViewModelContent(private val kind: Int, private val viewModel: MapViewModel) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        Cmp.run(p1, 0) {
            val context = LocalContext.current
            val navController = LocalNavController.current
            Row(
                Modifier.fillMaxWidth().height(48.dp).clickable {
                    if (!UserSession.isLoggedIn()) PhoneAuthHelper.getInstance(context).openLoginPage(context)
                    else navController.navigate("pick_city") { launchSingleTop = true }
                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(R.drawable.ic_watermark_logo), null, Modifier.size(24.dp))
                Text("点亮足迹地图", Modifier.padding(start = 5.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
        return Pa.p_2.a
    }
}

/** A tap on the footprint map (kind 14): the map shows the lit places only, a tap selects nothing. */
class ViewModelCallback(private val kind: Int, private val viewModel: MapViewModel) : (Any?) -> Any? {
    override fun invoke(point: Any?): Any? = Unit
}
