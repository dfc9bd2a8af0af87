package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's accent (the teal of the pickers' marks and confirm buttons). */
val AccentColor = Color(0xFF39F0D2)

val TitleTextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium)

val BodyTextStyle = TextStyle(fontSize = 15.sp)

val LabelTextStyle = TextStyle(fontSize = 14.sp)

val CaptionTextStyle = TextStyle(fontSize = 12.sp)

/** The outline of a picker's input fields. */
val FieldShape = RoundedCornerShape(8.dp)
