/*
 * Picks one of many unrelated UI fragments by a fixed integer selector and draws it, using two
 * untyped arguments that each branch casts to the types it expects. The selector is set at
 * construction. Each composition takes exactly one arm of the when, and any value not listed,
 * negatives included, falls to the statistics counter. The two arguments carry view models, state
 * holders, callbacks, contexts or navigation objects, so a mismatched pair throws
 * ClassCastException during composition. Branches share no state with each other, and state
 * remembered inside a branch lives only while this call site stays in composition.
 */
package app.flow

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.iq.zujimap.bean.MapStatisticBean
import com.iq.zujimap.bean.UpdateInfoBean
import com.iq.zujimap.ui.act.UpdateActivity
import app.callback.StatisticsCallback
import app.components.AltitudeChart
import app.components.BackAction
import app.components.ComponentIcons
import G5.A_2 as LineCapStyle
import G5.B_2 as LineJoinStyle
import app.home.DrawerContent
import app.home.HomeEvents
import app.home.HomeUiState
import app.home.MiniMapContent
import app.home.VisibilityEffect
import app.home.WindowEffect
import app.icon.BitmapIconSource as DrawableIcon
import app.lambda.DialogAction
import app.lambda.SlideOffset
import app.mapkit.SecondaryMap
import app.mapkit.StatusBarEffect
import app.footprint2.initStartMarker as Marker
import app.mapview.PrimaryMap
import app.mapview.ResourceImage
import app.footprint2.rememberMarkerState
import app.modifier.shapeOf
import app.click.throttleClick
import app.motion.DialogButtons
import app.overlay.MultiColorPolyline
import app.overlay.Polyline
import motion.PrimaryColor
import app.footprint2.MotionMapViewModel
import app.region.MapSwitchEffect
import app.region.RegionIcons
import app.region.RegionMapViewModel
import app.region.RegionTabAction
import app.region.ZIndexState
import app.screen.showHomeContainer
import app.screen.showHomeState
import app.search.PlaceSearchAction
import app.search.PlaceSearchIcons
import app.background.PlaceSearchViewModel
import app.search.RowContent
import app.search.SearchAction
import app.search.SearchIcons
import app.screens.SearchViewModel
import app.settings.CallbackAction
import app.settings.SettingsAction
import app.settings.SettingsTabs
import app.sheet.CloseAction
import app.stats2.DateInfo
import app.statsview.MotionStatisticsCounter
import app.text.LabelContent
import app.track3.AltitudeChartUpdate
import app.motion.MotionTrackViewModel as MapViewModel
import app.widget.ClickAction
import app.widget.ListContent
import app.widget.RegionDialogContent
import app.widget.StateAction
import app.window.currentWindow
import app.theme.AppShapes
import app.theme.AppTextStyles

class MapContent(val DatePicker: Int, val Presets: Any?, val CardContainer: Any?) : @Composable () -> Unit {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke() {
        // Each arm reads Presets and CardContainer with its own expected types, and in some arms
        // their roles swap, so check the arm before changing what a caller passes.
        when (DatePicker) {
            0 -> {
                // The dismiss holder starts as null and is remembered across recompositions; the
                // launched effect and the dialog content both receive this same holder.
                val dismiss = remember { mutableStateOf<Any?>(null) }
                // Keyed on Unit, the effect starts once when this arm enters composition and is
                // cancelled when it leaves; recomposition does not restart it.
                LaunchedEffect(Unit, UpdateStateEffect(dismiss, null))
                // The dialog receives the update info, the shared dismiss holder, the activity
                // cast from CardContainer and the code 1, inside a theme called with false.
                AppTheme(
                    false,
                    UpdateDialogContent(
                        Presets as UpdateInfoBean,
                        dismiss,
                        CardContainer as UpdateActivity,
                        1
                    )
                )
            }
            1 -> {
                // map style switch button
                Box(modifier = Modifier.fillMaxSize().throttleClick("anim", 0L, false, ClickAction(11, Presets, CardContainer))) {
                    Icon(
                        painterResource(2131231027),
                        "切换地图样式",
                        Modifier.align(Alignment.Center)
                    )
                }
            }
            2 -> {
                // Both casts run before any layout, so a wrong argument type fails before anything
                // is drawn.
                val state = Presets as HomeUiState
                val events = CardContainer as HomeEvents
                // showHomeState is emitted before showHomeContainer, so where the two overlap in
                // the Box the container draws on top.
                Box {
                    showHomeState(state, events)
                    showHomeContainer(state, events)
                }
            }
            3 -> {
                val window = currentWindow()
                // Keyed on window, so the effect restarts whenever currentWindow() returns a
                // different value.
                LaunchedEffect(window, WindowEffect(window, null))
                Box(modifier = Modifier
                    .height(300.dp)
                    .fillMaxWidth()) {
                    // visible starts false and only the effect below can change it; because the
                    // enter animation plays on a false-to-true change, starting hidden is what
                    // lets the scale-in run.
                    val visible = remember { mutableStateOf(false) }
                    // fadeout is not read here; it is handed to MiniMapContent together with
                    // visible, so that content shares both flags.
                    val fadeout = remember { mutableStateOf(false) }
                    LaunchedEffect(Unit, VisibilityEffect(visible, null))
                    // Enter scales up from a quarter of full size on a spring of stiffness 400
                    // while fading in; exit shrinks toward 0.75 while fading out.
                    AnimatedVisibility(
                        visible = visible.value,
                        enter = scaleIn(spring(stiffness = 400.0f), 0.25f) + fadeIn(),
                        exit = scaleOut(targetScale = 0.75f) + fadeOut(),
                        content = MiniMapContent(Presets, CardContainer, fadeout, visible, 1)
                    )
                }
            }
            4 -> {
                // clear button, shown while the query is not empty
                val viewModel = Presets as SearchViewModel
                // Because && short-circuits, CardContainer is cast to State<Boolean> only when the
                // query text is non-empty; both conditions must hold for the icon to appear.
                if (viewModel.query.value.text.isNotEmpty() && (CardContainer as State<Boolean>).value) {
                    IconButton(onClick = SearchAction(viewModel, 2), content = SearchIcons.clear)
                }
            }
            5 -> {
                val viewModel = Presets as SearchViewModel
                // The button is enabled only while currentStep is 0; any other step, for example
                // 1, keeps it visible but disabled.
                val enabled = viewModel.currentStep.intValue == 0
                // ClickAction 13 receives CardContainer first and the view model second.
                OutlinedButton(
                    onClick = ClickAction(13, CardContainer, viewModel),
                    modifier = Modifier.padding(end = 8.dp),
                    enabled = enabled,
                    content = RowContent(0, viewModel)
                )
            }
            6 -> {
                val viewModel = Presets as PlaceSearchViewModel
                // Same rule as the search arm above, applied to the place search view model: the
                // cast is reached only with non-empty text, and PlaceSearchAction 1 handles the
                // click.
                if (viewModel.query.value.text.isNotEmpty() && (CardContainer as State<Boolean>).value) {
                    IconButton(onClick = PlaceSearchAction(viewModel, 1), content = PlaceSearchIcons.clear)
                }
            }
            7 -> {
                val viewModel = Presets as PlaceSearchViewModel
                // Enabled only at step 0, mirroring the search arm; this variant uses ClickAction
                // 14 and RowContent 1.
                val enabled = viewModel.currentStep.intValue == 0
                OutlinedButton(
                    onClick = ClickAction(14, CardContainer, viewModel),
                    modifier = Modifier.padding(end = 8.dp),
                    enabled = enabled,
                    content = RowContent(1, viewModel)
                )
            }
            8 -> {
                // two tab pills
                val seg = CardContainer as State<Int>
                // Unselected tabs use onSurface at 30 percent alpha.
                val unselected = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
                // The left tab reports index 0 to SettingsAction and the right tab reports 1; both
                // are 40 dp tall and clipped to the chip shape.
                Tab(
                    selected = seg.value == 0,
                    onClick = SettingsAction(Presets, 0),
                    modifier = Modifier.height(40.dp).clip(AppShapes.chip),
                    unselectedContentColor = unselected,
                    content = SettingsTabs.left
                )
                Tab(
                    selected = seg.value == 1,
                    onClick = SettingsAction(Presets, 1),
                    modifier = Modifier.height(40.dp).clip(AppShapes.chip),
                    unselectedContentColor = unselected,
                    content = SettingsTabs.right
                )
            }
            9 -> {
                val colors = MaterialTheme.colorScheme
                // The panel uses surfaceDim, and the whole color scheme is also passed to
                // RegionDialogContent so the content can choose its own colors.
                Surface(
                    shape = shapeOf(AppShapes.panel),
                    color = colors.surfaceDim,
                    content = RegionDialogContent(5, Presets, CardContainer, colors)
                )
            }
            10 -> {
                // seg drives both labels: value 0 highlights the city label and value 1 the
                // province label.
                val seg = CardContainer as State<Int>
                // The selected label animates to scale 1.0 and alpha 1.0, and the other to 0.875
                // and 0.75; switching seg from 0 to 1 shrinks the city text from 1.0 to 0.875 and
                // fades it to 0.75, while the province text grows back to 1.0.
                val cityScale by animateFloatAsState(if (seg.value == 0) 1.0f else 0.875f)
                val cityAlpha by animateFloatAsState(if (seg.value == 0) 1.0f else 0.75f)
                val style = AppTextStyles.tab
                // fillMaxWidth comes before throttleClick, so the full width is clickable;
                // wrapContentSize then centers the text, and alpha and scale come last, so they
                // change only how it is drawn. Clicks are throttled at 50L and send tab code 2.
                Text(
                    "城市",
                    Modifier
                        .fillMaxWidth()
                        .throttleClick(null, 50L, false, RegionTabAction(Presets, 2))
                        .wrapContentSize()
                        .padding(bottom = 6.dp)
                        .alpha(cityAlpha)
                        .scale(cityScale),
                    style = style
                )
                val provinceScale by animateFloatAsState(if (seg.value == 1) 1.0f else 0.875f)
                val provinceAlpha by animateFloatAsState(if (seg.value == 1) 1.0f else 0.75f)
                // Same modifier chain as the city label; this label sends tab code 3 and its
                // highlight follows seg value 1.
                Text(
                    "省份",
                    Modifier
                        .fillMaxWidth()
                        .throttleClick(null, 50L, false, RegionTabAction(Presets, 3))
                        .wrapContentSize()
                        .padding(bottom = 6.dp)
                        .alpha(provinceAlpha)
                        .scale(provinceScale),
                    style = style
                )
            }
            11 -> {
                // StatusBarEffect is called on every composition of this arm, before the button.
                StatusBarEffect()
                // statusBarsPadding keeps the back button clear of the status bar, plus 4 dp;
                // CloseAction 6 receives both arguments.
                IconButton(
                    onClick = CloseAction(6, Presets, CardContainer),
                    modifier = Modifier.statusBarsPadding().padding(4.dp),
                    content = RegionIcons.back
                )
            }
            12 -> {
                // Roles are swapped here: CardContainer is the view model and Presets is the
                // modifier for the outer Box.
                val viewModel = CardContainer as RegionMapViewModel
                Box(Presets as Modifier) {
                    val mode = viewModel.mapMode.collectAsState()
                    // firstVisible is computed once at first composition, and mode 0 means the
                    // first map starts shown; later mode changes do not recompute it.
                    val firstVisible = remember { mode.value == 0 }
                    // derivedStateOf re-evaluates the first map's z-index whenever the collected
                    // mode changes, and remember keeps the derived state itself from being
                    // recreated.
                    val zIndex = remember { derivedStateOf(ZIndexState(3, mode)) }
                    // showFirst and showSecond start as opposites, so only one map is composed at
                    // first; the other slot holds a full-size Spacer.
                    val showFirst = remember { mutableStateOf(firstVisible) }
                    val showSecond = remember { mutableStateOf(!firstVisible) }
                    // MapSwitchEffect receives both flags and is keyed on Unit, so it starts once
                    // per entry into composition.
                    LaunchedEffect(Unit, MapSwitchEffect(showFirst, showSecond, null))
                    // the first map's layer order follows the selected mode
                    Box(Modifier.zIndex(zIndex.value)) {
                        if (showFirst.value) {
                            PrimaryMap(Modifier.fillMaxSize())
                        } else {
                            Spacer(Modifier.fillMaxSize())
                        }
                    }
                    // The second map's layer is fixed at 500, so whether the first map draws above
                    // or below it depends on whether ZIndexState yields a value above 500.
                    Box(Modifier.zIndex(500.0f)) {
                        if (showSecond.value) {
                            SecondaryMap(Modifier.fillMaxSize(), null)
                        } else {
                            Spacer(Modifier.fillMaxSize())
                        }
                    }
                }
            }
            13 -> {
                // Cast to List<*>, so element types are not checked here; the list goes unchanged
                // to ListContent 9.
                val items = Presets as List<*>
                val stat = CardContainer as MapStatisticBean
                Column {
                    // The statistics row is always shown; only the area below it depends on the
                    // list.
                    FlowRow(content = RowContent(6, stat))
                    // An empty list gives a 12 dp spacer instead of the card, so spacing below the
                    // row is kept.
                    if (items.isEmpty()) {
                        Spacer(modifier = Modifier.height(12.dp))
                    } else {
                        Surface(
                            Modifier.padding(12.dp),
                            AppShapes.card,
                            MaterialTheme.colorScheme.surfaceDim,
                            content = ListContent(9, items)
                        )
                    }
                }
            }
            14 -> {
                // BackAction receives both arguments with code 1.
                IconButton(onClick = BackAction(Presets, CardContainer, 1), content = ComponentIcons.back)
            }
            15 -> {
                // The clear icon shows only while the text field has content; CallbackAction 4
                // wraps CardContainer.
                if ((Presets as TextFieldValue).text.isNotEmpty()) {
                    IconButton(onClick = CallbackAction(CardContainer, 4), content = ComponentIcons.clear)
                }
            }
            16 -> {
                // Presets is used directly as the click handler and CardContainer as the label
                // text.
                TextButton(onClick = Presets as () -> Unit, content = LabelContent(CardContainer as String, 2))
            }
            17 -> {
                val ctx = CardContainer as Context
                // Collected as state, so markers and lines recompose whenever trackInfo emits.
                val pos by (Presets as MapViewModel).trackInfo.collectAsState()
                // An empty track draws nothing: no markers and no line.
                if (!pos.isEmpty) {
                    // An anchor of 0.5, 0.95 puts the icon's bottom tip on the point; the start
                    // marker's z of 1050 sits below the end marker's 1060, so the end marker wins
                    // where they overlap.
                    Marker(
                        state = rememberMarkerState(pos.start),
                        icon = DrawableIcon(ctx, 2131231097),
                        anchor = Offset(0.5f, 0.95f),
                        zIndex = 1050
                    )
                    Marker(
                        state = rememberMarkerState(pos.end),
                        icon = DrawableIcon(ctx, 2131231092),
                        anchor = Offset(0.5f, 0.95f),
                        zIndex = 1060
                    )
                    val points = pos.points
                    // A line needs at least two points; a one-point track shows only the markers.
                    if (points.size > 1) {
                        val colors = pos.colors
                        // A non-empty colors list selects the multi-color line, and null or empty
                        // falls back to a single PrimaryColor line. Both use round caps and joins,
                        // z 910, and a 4 dp width rounded to whole pixels with the current
                        // density, for example 12 px at density 3.0.
                        if (colors != null && !colors.isEmpty()) {
                            MultiColorPolyline(
                                points, colors, true, LineCapStyle.LineCapRound, LineJoinStyle.LineJoinRound,
                                null, false, false, with(LocalDensity.current) { 4.dp.roundToPx() }, 910, null
                            )
                        } else {
                            Polyline(
                                points, PrimaryColor, LineCapStyle.LineCapRound, LineJoinStyle.LineJoinRound,
                                null, false, false, false, with(LocalDensity.current) { 4.dp.roundToPx() }, 910, null
                            )
                        }
                    }
                }
            }
            18 -> {
                // visible starts false and is remembered. StateAction 22 runs as a SideEffect
                // after every successful composition with this holder, so the drawer appears only
                // once that action changes it.
                val visible = remember { mutableStateOf(false) }
                // Enter and exit both use SlideOffset(3), so the drawer slides in and out along
                // the same offset rule while fading.
                AnimatedVisibility(
                    visible = visible.value,
                    enter = fadeIn() + slideInVertically(initialOffsetY = SlideOffset(3)),
                    exit = fadeOut() + slideOutVertically(targetOffsetY = SlideOffset(3)),
                    content = DrawerContent(Presets as () -> Unit, CardContainer as () -> Unit)
                )
                SideEffect(StateAction(22, visible))
            }
            19 -> {
                // altitude statistics
                val info = Presets as MapViewModel
                // The Density is not used for layout here; it is passed to the chart update only.
                val drag = CardContainer as Density
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Collected as state, so this arm recomposes whenever altitudeInfo emits.
                    val alt = info.altitudeInfo.collectAsState()
                    Text("海拔", Modifier.padding(16.dp), fontSize = 16.sp, fontWeight = FontWeight.Black)
                    // With no altitude samples, an image and a message fill a 182 by 126 dp box 56
                    // dp from the top; otherwise the climb figure, axis labels and chart are
                    // shown.
                    if (alt.value.altitudes.isEmpty()) {
                        Box(Modifier.align(Alignment.TopCenter).padding(top = 56.dp).size(182.dp, 126.dp)) {
                            ResourceImage(2131231189, null, Modifier.fillMaxSize(), ContentScale.None)
                            Text(
                                "没有海拔数据，无法生成",
                                Modifier.align(Alignment.BottomCenter),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    } else {
                        Box(Modifier.align(Alignment.TopCenter).padding(top = 32.dp)) {
                            Text("（累计爬升）", Modifier.alpha(0.7f), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                            Row(Modifier.padding(top = 17.dp).align(Alignment.TopCenter)) {
                                // The number and its unit both align by first baseline, so the
                                // smaller unit text sits on the same line as the larger digits.
                                Text(
                                    alt.value.climb.toString(),
                                    Modifier.alignBy(FirstBaseline),
                                    color = PrimaryColor,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.ExtraBold
                                )
                                Text(
                                    "米",
                                    Modifier.alignBy(FirstBaseline),
                                    color = PrimaryColor,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                        // The axis labels sit at fixed offsets: the meters label at the left, 72
                        // dp from the top, and the minutes label at the bottom right, framing a
                        // chart that starts 90 dp down.
                        Text(
                            "(米)",
                            Modifier.padding(start = 14.dp, top = 72.dp),
                            style = MaterialTheme.typography.labelSmall
                        )
                        Text(
                            "(分钟)",
                            Modifier.align(Alignment.BottomEnd).padding(end = 14.dp, bottom = 14.dp),
                            style = MaterialTheme.typography.labelSmall
                        )
                        // The chart update receives the density and the State object itself rather
                        // than its current value, with code 1.
                        AltitudeChart(
                            Modifier.padding(top = 90.dp).fillMaxWidth(),
                            AltitudeChartUpdate(drag, alt, 1)
                        )
                    }
                }
            }
            20 -> {
                // Confirm uses DialogAction 6 and the dismiss arm below uses 7, both with the same
                // two arguments, so a button pair shares its context.
                Button(onClick = DialogAction(6, Presets, CardContainer), content = DialogButtons.confirm)
            }
            21 -> {
                TextButton(onClick = DialogAction(7, Presets, CardContainer), content = DialogButtons.dismiss)
            }
            22 -> {
                val maps = Presets as MotionMapViewModel
                val ctx = CardContainer as Context
                // Collected as state, so the route, markers and current position redraw on each
                // routeState emission.
                val r1 by maps.routeState.collectAsState()
                if (r1.points.size > 1) {
                    Polyline(
                        r1.points, PrimaryColor, LineCapStyle.LineCapRound, LineJoinStyle.LineJoinRound,
                        null, false, false, false, with(LocalDensity.current) { 4.dp.roundToPx() }, 800, null
                    )
                }
                // first() and last() require points to be non-empty whenever showStart or showEnd
                // is true.
                if (r1.showStart) {
                    Marker(
                        state = rememberMarkerState(r1.points.first()),
                        icon = DrawableIcon(ctx, 2131231097),
                        anchor = Offset(0.5f, 0.95f),
                        zIndex = 1000
                    )
                }
                if (r1.showEnd) {
                    Marker(
                        state = rememberMarkerState(r1.points.last()),
                        icon = DrawableIcon(ctx, 2131231092),
                        anchor = Offset(0.5f, 0.95f),
                        zIndex = 1100
                    )
                }
                if (r1.showCurrent) {
                    // The current marker's position state comes from the view model rather than
                    // being remembered here; it is centered on the point and rotated by
                    // r1.rotation.
                    Marker(
                        state = maps.marker,
                        icon = DrawableIcon(ctx, 2131231032),
                        anchor = Offset(0.5f, 0.5f),
                        rotate = r1.rotation,
                        zIndex = 900
                    )
                }
            }
            23 -> {
                (Presets as DialogNavigator.Destination).content(CardContainer as NavBackStackEntry)
            }
            24 -> {
                (Presets as SaveableStateHolder).SaveableStateProvider(CardContainer as @Composable () -> Unit)
            }
            25 -> {
                // The entry's destination must be a ComposeNavigator.Destination; its content
                // receives the animated scope cast from CardContainer and the entry.
                val entry = Presets as NavBackStackEntry
                (entry.destination as ComposeNavigator.Destination).content(CardContainer as AnimatedContentScope, entry)
            }
            else -> {
                // The else arm reads the current DateInfo from the state, takes
                // SharedCardWithInput as the count, and passes Presets to StatisticsCallback 5.
                val ld = (CardContainer as State<DateInfo>).value
                val count = ld.SharedCardWithInput
                MotionStatisticsCounter(null, count, StatisticsCallback(5, Presets))
            }
        }
    }
}
