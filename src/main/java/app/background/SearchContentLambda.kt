/*
 * Draws the place search screen's content slots from one class: index picks which body runs, and
 * state supplies its data. invoke casts the first argument to that body's scope and passes the
 * second and third to stubs.bind.Cmp.run, the third as an int. state must match the index: a
 * number tab index for 0 and 2, a mutable TextFieldValue for 1, a List<TagGroup> for 3 and a
 * mutable Boolean for any other. A mismatch fails its cast when drawn.
 */
package app.background

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import S.S1_2
import S.T1

import colors.AppColors

import ext.colorBorder
import ext.debounceClickable

import model.TagGroup

import ui.theme.Palette
import theme.TextStyles

// Content lambdas of the place search screen; index selects which content is drawn
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
class SearchContentLambda(
    val index: Int,
    val state: State<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (index) {
            0 -> {
                stubs.bind.Cmp.run(p2, (p3 as Number).toInt()) { invoke2(p1 as TabIndicatorScope) }
            }
            1 -> {
                stubs.bind.Cmp.run(p2, (p3 as Number).toInt()) { invoke2(p1 as AnimatedVisibilityScope) }
            }
            2 -> {
                stubs.bind.Cmp.run(p2, (p3 as Number).toInt()) { invoke2(p1 as List<TabPosition>) }
            }
            3 -> {
                stubs.bind.Cmp.run(p2, (p3 as Number).toInt()) { invoke2(p1 as FlowRowScope) }
            }
            else -> {
                stubs.bind.Cmp.run(p2, (p3 as Number).toInt()) { invoke2(p1 as LazyItemScope) }
            }
        }
        return Unit
    }

    @Composable
    private fun invoke2(
        tabRow: TabIndicatorScope,
    ) {
        // Places the primary indicator under the tab at the state index. With matchContentSize
        // false it follows the tab's full width, lifted 3 dp.
        with(tabRow) {
            TabRowDefaults.PrimaryIndicator(
                Modifier.padding(bottom = 3.dp)
                    .tabIndicatorOffset((state.value as Number).toInt(), false)
            )
        }
    }

    @Composable
    private fun invoke2(
        tabPositions: List<TabPosition>,
    ) {
        // The state index must lie inside tabPositions, or this lookup throws.
        val tabPosition = tabPositions[(state.value as Number).toInt()]
        // The box is offset to the tab's span. wrapContentSize then centers the 16 by 3 dp pill
        // inside it, so the pill stays short whatever the tab's width.
        Box(
            with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) }
                .padding(bottom = 3.dp)
                .wrapContentSize()
                .size(16.dp, 3.dp)
                .background(Palette.accent, CircleShape)
        )
    }

    @Composable
    private fun invoke2(
        visibilityScope: AnimatedVisibilityScope,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
            Text(
                "注释",
                Modifier.padding(start = 16.dp, top = 34.dp),
                style = TextStyles.title
            )

            Box(
                modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp)
            ) {
                val value = state.value as TextFieldValue
                // Remembered once, this callback writes every edit straight back into state; no
                // length limit is applied here.
                val onValueChange = remember {
                    { it: TextFieldValue -> (state as MutableState<TextFieldValue>).value = it }
                }
                OutlinedTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth().height(88.dp),
                    textStyle = TextStyles.body,
                    placeholder = SearchComposables.placeholder,
                    colors = OutlinedTextFieldDefaults.colors(
                        unfocusedBorderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.6f)
                    ),
                )
                // Shows the current length against 20, e.g. "7/20" for seven characters. The
                // length counts UTF-16 chars, so one emoji adds two.
                val queryText = (state.value as TextFieldValue).text.length.toString() + "/20"
                Text(
                    queryText,
                    Modifier.align(Alignment.BottomEnd)
                        .padding(end = 10.dp, bottom = 8.dp)
                        .alpha(0.5f),
                    style = TextStyles.caption
                )
            }
        }
    }

    @Composable
    private fun invoke2(
        flowRow: FlowRowScope,
    ) {
        // fillMaxWidth makes each group's header row take a whole line of the flow row, so the
        // group's tags flow on the lines after it.
        for (group in state.value as List<TagGroup>) {
            // Ties each group's slots to its id, so reordered groups move their content instead of
            // reusing it by position.
            key(group.id) {
                Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                    Box(
                        Modifier.align(Alignment.CenterVertically)
                            .padding(end = 6.dp)
                            .size(4.dp)
                            .background(Palette.accent, CircleShape)
                    )
                    Text(
                        group.name,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W700,
                        style = TextStyles.title
                    )
                }
                for (tag in group.tags) {
                    // Keyed by group id and tag text together, so the same tag in two groups keeps
                    // separate identities.
                    key(group.id, tag) {
                        Text(tag, style = TextStyles.body)
                    }
                }
            }
        }
    }

    @Composable
    private fun invoke2(
        itemScope: LazyItemScope,
    ) {
        // A 48 dp square whose border comes from colorBorder, using a value read from T1.a.current
        // and a fixed dark gray.
        val modifier = Modifier.size(48.dp)
            .colorBorder(1.dp, (T1.a.current as S1_2).c, Color(0xFF333333))
            .background(MaterialTheme.colorScheme.surfaceDim, RectangleShape)
        // Remembered, so the same callback is passed on every recomposition. It only sets the
        // Boolean state to true, through debounceClickable with 300L.
        val onClick = remember {
            { (state as MutableState<Boolean>).value = true }
        }
        Column(
            modifier = modifier.debounceClickable("sport", 300L, false, onClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Color.Unspecified as tint draws the drawable in its own colors.
            Icon(
                painterResource(2131231141),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            Text(
                "添加",
                Modifier.offset(y = (-2).dp),
                color = AppColors.highlight,
                fontSize = 10.sp,
                lineHeight = 16.sp
            )
        }
    }
}
