package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bean.ModelBean
import motion.PrimaryColor
import stubs.bind.Cmp

/** The model list's row of SportItemComposable variant 0. */
object SportRowContent {
    /** A model: its picture and name, framed while [selected]; one not [open] is marked locked and takes no click. */
    @JvmStatic
    fun SportRow(selected: Boolean, open: Boolean, model: ModelBean, onClick: eb.a_2, composer: V.o_2, changed: Int) = Cmp.run(composer, changed) {
        Column(
            Modifier.padding(4.dp).border(2.dp, if (selected) PrimaryColor else Color.Transparent, RoundedCornerShape(8.dp))
                .clickable(enabled = open) { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(model.icon), model.nameZh, Modifier.size(48.dp))
            Text(if (open) model.nameZh else "${model.nameZh}🔒")
        }
    }
}
