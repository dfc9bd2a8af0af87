/*
 * Builds the unlock screen in Compose: a title bar, a headline, a fixed-size card that can be
 * snapshotted, and a row with save and follow buttons. The card carries the capturable modifier
 * bound to a remembered capture controller, and the save button hands that same controller, a
 * coroutine scope and the context to saveUnlockCard. The follow button hands a mutable Job holder
 * to followOfficialAccount, and a disposable effect cancels whatever job that holder has when the
 * screen leaves composition. Vertical placement comes from weighted spacers plus a spacing value
 * derived from screen height.
 */
package app.share

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import app.theme.AppFonts.accent as AccentFontFamily
import kotlinx.coroutines.Job
import app.ui.cardShadow
import app.theme.AppTextStyles.body as BodyTextStyle
import app.theme.AppShapes.card as CardShape
import app.theme.AppColors.highlight as HighlightColor
import app.ui.TitleBar

/**
 * Draws the unlock card as a fixed 284 by 316 dp surface with the card shape and the lowest
 * surface-container color; the caller's modifier, such as the capture one, comes before the fixed
 * size in the chain.
 */
@Composable
fun showPlaceholder(modifier: Modifier) {
    Surface(
        modifier = modifier
            .size(284.dp, 316.dp),
        shape = CardShape,
        color = MaterialTheme.colorScheme.surfaceContainerLowest,
        content = unlockCardContent
    )
}

/** ComposableRouteFactory 10 (解锁模型) calls this screen as showUnlockScreen(changed, composer). */
fun showUnlockScreen(changed: Int, composer: androidx.compose.runtime.Composer) { stubs.bind.Cmp.run(composer, changed) { showUnlockScreen() } }

@Composable
fun showUnlockScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        content = {
            val appContext = LocalContext.current
            val scope = rememberCoroutineScope()
            val snackbarJob = remember { mutableStateOf<Job?>(null) }
            val captureController = rememberCaptureController()
            DisposableEffect(Unit) {
                onDispose {
                    snackbarJob.value?.cancel()
                }
            }
            TitleBar(
                "解锁模型",
                containerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                contentColor = MaterialTheme.colorScheme.onSurface
            )
            Spacer(
                modifier = Modifier
                    .weight(4f)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    val density = LocalConfiguration.current
                    val spacing by remember(density) {
                        // Spacing is one thirtieth of the screen height in dp with integer
                        // division, so 800 dp gives 26 dp; it is recomputed when the configuration
                        // changes.
                        derivedStateOf { (density.screenHeightDp / 30).dp }
                    }
                    val title = remember {
                        buildAnnotatedString {
                            append("公众号发送验证码即可\n")
                            // The first line keeps the body style; this 24 sp W900 style is pushed
                            // and never popped, so the single pop below ends only the highlight
                            // span, and the digit alone gets 28 sp, the highlight color and the
                            // accent font.
                            pushStyle(SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.W900))
                            append("解锁")
                            pushStyle(SpanStyle(color = HighlightColor, fontSize = 28.sp, fontWeight = FontWeight.W900, fontFamily = AccentFontFamily))
                            append("4")
                            pop()
                            append("个模型")
                        }
                    }
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(bottom = spacing),
                        textAlign = TextAlign.Center,
                        lineHeight = 1.7.em,
                        style = BodyTextStyle
                    )
                    Box(
                        modifier = Modifier
                            .cardShadow(elevation = 8.dp, shape = CardShape, color = Color(0xFF888888)),
                    ) {
                        // The card is the part of the screen that the capture controller snapshots
                        showPlaceholder(
                            Modifier
                                .capturable(captureController)
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = spacing)
                            .padding(horizontal = 40.dp),
                    ) {
                        // Hands saveUnlockCard the coroutine scope, the same controller the card
                        // is marked with, and the context; both buttons keep at least a 48 dp
                        // touch height.
                        Button(
                            onClick = {
                                saveUnlockCard(scope, captureController, appContext)
                            },
                            modifier = Modifier
                                .heightIn(min = 48.dp),
                            content = saveButtonContent
                        )
                        // Placed 20 dp after the save button, fillMaxWidth makes it take the rest
                        // of the row inside the 40 dp side padding.
                        OutlinedButton(
                            onClick = {
                                followOfficialAccount(snackbarJob, appContext)
                            },
                            modifier = Modifier
                                .padding(start = 20.dp)
                                .fillMaxWidth()
                                .heightIn(min = 48.dp),
                            content = followButtonContent
                        )
                    }
                }
            )
            Spacer(
                modifier = Modifier
                    .weight(6f)
            )
        }
    )
}
