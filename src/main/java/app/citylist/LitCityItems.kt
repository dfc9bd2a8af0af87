/*
 * Draws each lit city as a rounded, tinted text chip inside the caller's flow row, which wraps the
 * chips onto new lines.
 */
package app.citylist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.iq.zujimap.bean.AdminAreaBean
import motion.PrimaryColor

/** The lit cities as chips, one per city with its name (ScreenContentLambda 7). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.LitCityItems(cities: State<List<AdminAreaBean>>) {
    // Reading the state's value here makes the row recompose when the list changes; an empty list
    // draws no chips.
    for (city in cities.value) {
        // The background comes before the padding in the modifier chain, so the 12dp and 6dp
        // padding sits inside the tinted shape.
        Text(
            city.name,
            Modifier.background(PrimaryColor.copy(alpha = 0.12f), RoundedCornerShape(14.dp)).padding(horizontal = 12.dp, vertical = 6.dp),
            color = Color(0xFF0A8F55),
            fontSize = 13.sp
        )
    }
}
