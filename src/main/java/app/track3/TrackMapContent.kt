/*
 * Draws the map overlays for the current mode as a composable function object passed to the map.
 * invoke reads modeState once: in animation mode it draws one marker per usable track point and
 * the polyline segments from trackViewModel; for a DateRangeSpec it draws a single position
 * marker. In a HistoryMode it adds either history point markers or track lines, then photo markers
 * (only with media permission), collect markers and the collect being edited. Click callbacks are
 * stored as remembered values and rebuilt only when the objects they capture change. Movable
 * groups keyed by uuid, id or fixed strings keep each marker's remembered state attached to its
 * item across recompositions.
 */
package app.track3

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.baidu.mapapi.model.LatLng
import com.iq.zujimap.bean.AnimTrackPointBean
import V.b_2
import app.bridge2.BitmapIconSource
import app.callbacks.MarkerCallbacks
import app.captions.HomeComposables
import app.device.AppHelper
import G5.A_2 as LineCapStyle
import G5.B_2 as LineJoinStyle
import app.entity.CollectEntity
import app.entity.MediaGroupCountBean
import app.flow.ItemListCheck
import app.map.overlay.MapController2
import app.mapconfig.MapSettings
import app.mapconfig.MarkerContextCallbacks
import app.meta.IndexOrders
import app.share.ShareCallback
import ui.theme.Palette
import app.ui.recording.SqlExecutor
import app.ui.support.CommonUtils
import core.util.MiscUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 地图内容区，根据 modeState 渲染动画轨迹 / 当前位置 / 历史点或轨迹 / 照片 / 收藏点。
 *
 * @param mapState      地图状态
 * @param trackViewModel 轨迹 ViewModel（动画数据）
 * @param context       上下文
 * @param photoHandler  照片 marker 点击回调使用的对象
 * @param collectStore  收藏点点击回调使用的对象
 * @param coroutineScope 协程作用域
 * @param modeState     当前模式
 * @param selectionState 折线点击回调使用的状态
 */
class TrackMapContent(
    val mapState: MapState,
    val trackViewModel: TrackRepository,
    val context: Context,
    val photoHandler: ShareCallback,
    val collectStore: MapController2,
    val coroutineScope: CoroutineScope,
    val modeState: MutableState<Any?>,
    val selectionState: MutableState<Any?>
) : (Composer, Int) -> Unit {

    /**
     * modeState must hold a TrackMode; the casts below throw a ClassCastException for any other
     * value.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, i: Int) {
        // The low two bits of i are the caller's change flags; when they equal 2 and the composer
        // allows skipping, the whole body is skipped and the previous output is kept.
        if ((i and 3) != 2 || !composer.skipping) {
            // 读取地图配置（轨迹线宽/色调等）
            val mapConfig = b_2.l(mapState.mapConfig, composer)

            // 读取屏幕宽高比（收藏点点击时使用）
            val config = composer.consume(LocalConfiguration)
            // The ratio is remembered with no key, so it is computed from the configuration of the
            // first composition and is not recomputed on later configuration changes.
            composer.startReplaceGroup(1849434622)
            var aspectState = composer.rememberedValue()
            if (aspectState == Composer.Empty) {
                // The width is converted to float before dividing; e.g. 411 by 891 dp gives about
                // 0.461 rather than the 0 that integer division would give.
                aspectState = config.screenWidthDp.toFloat() / config.screenHeightDp
                composer.updateRememberedValue(aspectState)
            }
            val screenRatio = (aspectState as Number).toFloat()
            composer.endReplaceGroup()

            // 读取当前模式
            val currentMode = modeState.value as TrackMode
            // Only this exact value selects animation mode; any other TrackMode falls through to
            // the DateRangeSpec test or the empty group.
            val isAnimMode = currentMode == AnimationTab.ANIMATION

            // 折线样式：圆角连接、圆头端点
            val joinRound = LineJoinStyle.LineJoinRound
            val capRound = LineCapStyle.LineCapRound

            if (isAnimMode) {
                // ── 动画模式：轨迹点 marker 与分段折线 ──────────────────────────────
                composer.startReplaceGroup(-540339569)
                val animPoints = b_2.l(trackViewModel.points, composer)
                composer.startReplaceGroup(-294523733)
                val pointsList = animPoints.value as List<AnimTrackPointBean>
                for (animPt in pointsList) {
                    composer.startReplaceGroup(-540280948)
                    // Empty points and points without a bitmap draw nothing, but the replace group
                    // is still opened and closed in both branches so the group structure matches
                    // between recompositions.
                    if (!animPt.isEmpty && animPt.bitmap != null) {
                        // Keying by uuid lets a marker keep its remembered state when points are
                        // inserted, removed or reordered.
                        composer.startMovableGroup(-294518206, animPt.uuid)
                        val markerState = animPt.positionState
                        // 首个点和最后一个点锚定在底部，中间点锚定在中心
                        val yAnchor = if (animPt.index == 0 || animPt.last) 1.0f else 0.5f
                        // The anchor pair is packed into one Long, x in the high 32 bits and y in
                        // the low 32; e.g. 0.5f and 1.0f give 0x3F0000003F800000. The mask stops
                        // toLong's sign extension from overwriting the high half.
                        val packed = (java.lang.Float.floatToRawIntBits(0.5f).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(yAnchor).toLong() and 0xffffffffL)
                        // Point index 0 passes 700 and index 2 passes 702; in the same argument
                        // position the other markers in this class pass 10, 100, 200 and 1000.
                        val index = animPt.index + 700
                        val bitmap = animPt.bitmap
                        composer.startReplaceGroup(5004770)
                        // changed compares trackViewModel with the value stored in the slot by
                        // equality, so the callback object is reused across recompositions until
                        // the repository changes.
                        val something1 = composer.changed(trackViewModel)
                        var modeValue = composer.rememberedValue()
                        if (something1 || modeValue == Composer.Empty) {
                            modeValue = RepositoryCallbacks(trackViewModel, 9)
                            composer.updateRememberedValue(modeValue)
                        }
                        val function1 = modeValue as (Any?) -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1633490746)
                        // changedInstance compares by identity, so a new AnimTrackPointBean
                        // instance rebuilds this callback even if it equals the old one.
                        val something2 = composer.changed(trackViewModel) or composer.changedInstance(animPt)
                        var modeValue2 = composer.rememberedValue()
                        if (something2 || modeValue2 == Composer.Empty) {
                            modeValue2 = MarkerCallbacks(17, trackViewModel, animPt)
                            composer.updateRememberedValue(modeValue2)
                        }
                        val function2 = modeValue2 as (Any?) -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1746271574)
                        // This third callback also captures context, so a different context
                        // instance rebuilds it as well.
                        val something3 = composer.changedInstance(context) or composer.changed(trackViewModel) or composer.changedInstance(animPt)
                        var modeValue3 = composer.rememberedValue()
                        if (something3 || modeValue3 == Composer.Empty) {
                            modeValue3 = MarkerContextCallbacks(10, context, trackViewModel, animPt)
                            composer.updateRememberedValue(modeValue3)
                        }
                        val function3 = modeValue3 as (Any?) -> Unit
                        composer.endReplaceGroup()
                        AppHelper.drawMarker(
                            markerState, bitmap, packed, 0.0f, 0.0f, 0.0f, index, 0, 0,
                            false, false, true, true, false, false, 0, false,
                            function1, function2, function3, composer, 0, 432, 124856
                        )
                        composer.endMovableGroup()
                        composer.endReplaceGroup()
                    } else {
                        // Only the replace group is closed here because the movable group is
                        // opened only in the drawing branch.
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()

                // 读取折线可见性并渲染分段折线
                val linesVisibleState = b_2.l(trackViewModel.linesVisible, composer)
                // history is read as a list of segments, each segment being the list of points for
                // one polyline.
                val trackSegments = b_2.l(trackViewModel.history, composer).value as List<List<Any?>>
                for (segment in trackSegments) {
                    composer.startReplaceGroup(-294464253)
                    // A segment with fewer than two points cannot form a line and is skipped.
                    if (segment.size > 1) {
                        val colorInt = Palette.paletteColor62
                        // The width is 4 dp converted with the current density; e.g. a density of
                        // 2.75 gives 11 px.
                        val withDensity = composer.consume(LocalDensity).run { 4.dp.roundToPx() }
                        val isVisible = linesVisibleState.value as Boolean
                        composer.startReplaceGroup(-1633490746)
                        // The polyline click callback is rebuilt only when trackViewModel changes;
                        // every segment in this loop reads the same slot position within its own
                        // group.
                        val something4 = composer.changed(trackViewModel)
                        var modeVal4 = composer.rememberedValue()
                        if (something4 || modeVal4 == Composer.Empty) {
                            modeVal4 = MarkerCallbacks(18, selectionState, trackViewModel)
                            composer.updateRememberedValue(modeVal4)
                        }
                        val function4 = modeVal4 as (Any?) -> Unit
                        composer.endReplaceGroup()
                        CommonUtils.drawPolylineWithWidth(
                            segment, colorInt, capRound, joinRound, null, isVisible, true, false,
                            withDensity, 500, function4, composer, 100690992, 48, 612
                        )
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else if (currentMode is DateRangeSpec) {
                // 当前位置 marker
                composer.startReplaceGroup(-537203330)
                // The fixed key "mine" keeps this single marker's group identity stable whatever
                // else is drawn.
                composer.startMovableGroup(-294423140, "mine")
                val nowState = mapState.positionState
                val nowIcon = BitmapIconSource(context, 2131231031)
                AppHelper.drawMarkerWithTrack(
                    nowState, nowIcon, 0L, 0.0f, 0.0f, 0.0f, 10, 0, 0,
                    false, false, false, 0, false, null, null, null,
                    composer, 1572864, 0, 1048508
                )
                composer.endMovableGroup()
                composer.endReplaceGroup()
            } else {
                // 其他模式，空组
                composer.startReplaceGroup(-536759441)
                composer.endReplaceGroup()
            }

            // ── 历史模式：点或轨迹、照片、收藏点 ────────────────────────────
            if ((modeState.value as TrackMode) is HistoryMode) {
                // Only HistoryTab.HISTORY shows point markers; every other HistoryMode draws the
                // track polylines instead.
                if ((modeState.value as TrackMode) == HistoryTab.HISTORY) {
                    // 历史点图层
                    composer.startReplaceGroup(-536627660)
                    composer.startMovableGroup(-294404570, "points")
                    val pointsHist = b_2.l(mapState.historyTracks, composer)
                    composer.startReplaceGroup(1849434622)
                    var derivedPointRemembered = composer.rememberedValue()
                    // The derived state is remembered without keys, so it keeps the mapConfig
                    // state object captured on first composition and only updates when what it
                    // reads changes.
                    if (derivedPointRemembered == Composer.Empty) {
                        derivedPointRemembered = derivedStateOf(StateCalculations(2, mapConfig))
                        composer.updateRememberedValue(derivedPointRemembered)
                    }
                    val derivedPointState = derivedPointRemembered as State<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-294394486)
                    // An empty history list skips showPointMarkers entirely.
                    if (!(pointsHist.value as List<Any?>).isEmpty()) {
                        HomeComposables.showPointMarkers(
                            pointsHist.value as List<Any?>,
                            (derivedPointState.value as Number).toInt(),
                            (mapConfig.value as MapSettings).pointStyle,
                            0L,
                            false,
                            composer,
                            0
                        )
                    }
                    MiscUtils.setFlags(V.o_2.wrap(composer), false, false, false)
                } else {
                    // 轨迹线图层
                    composer.startReplaceGroup(-535955921)
                    composer.startMovableGroup(-294382901, "tracks")
                    val tracksState = b_2.l(mapState.tracks, composer)
                    composer.startReplaceGroup(-294379420)
                    // Unlike the animation segments, every track segment is passed on without a
                    // size check, using the line colour and width from the map settings.
                    for (tSeg in tracksState.value as List<List<Any?>>) {
                        CommonUtils.drawPolylineWithWidth(
                            tSeg, (mapConfig.value as MapSettings).lineHuePx, capRound, joinRound, null,
                            true, false, false, (mapConfig.value as MapSettings).lineWidth, 0, null,
                            composer, 12610560, 0, 7012
                        )
                    }
                    MiscUtils.setFlags(V.o_2.wrap(composer), false, false, false)
                }

                composer.startMovableGroup(-294357871, "photos")
                // 图片权限（Android 33+ 使用 READ_MEDIA_IMAGES / READ_MEDIA_VIDEO，旧版 READ_EXTERNAL_STORAGE）
                val permissions = if (Build.VERSION.SDK_INT >= 33) {
                    listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
                } else {
                    IndexOrders.listOf("android.permission.READ_EXTERNAL_STORAGE")
                }
                val permState = SqlExecutor.rememberPermission(permissions, null, composer, 0, 2)
                composer.startReplaceGroup(1849434622)
                var permRemembered = composer.rememberedValue()
                if (permRemembered == Composer.Empty) {
                    // derivedStateOf makes readers recompose only when the derived Boolean
                    // changes, not on every change of the permission state.
                    permRemembered = derivedStateOf(ItemListCheck(permState, 2))
                    composer.updateRememberedValue(permRemembered)
                }
                val permVal = permRemembered as State<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-294338452)
                // Without the permission no photo markers are drawn, though the surrounding groups
                // are still opened and closed.
                if (permVal.value as Boolean) {
                    // 循环渲染地图上的照片 marker
                    val photoGroups = b_2.l(mapState.photos, composer)
                    val photoGroupList = photoGroups.value as Collection<MediaGroupCountBean>
                    for (photoGroup in photoGroupList) {
                        composer.startReplaceGroup(-294333478)
                        // Groups without a bitmap are skipped, so the non-null assertion below is
                        // reached only after this check.
                        if (photoGroup.bitmap != null) {
                            // Keying by the group id keeps each photo's remembered marker state
                            // with that group when the collection changes order.
                            composer.startMovableGroup(-294331772, photoGroup.id)
                            val photoLat = photoGroup.lat
                            val photoLng = photoGroup.lng
                            val photoPos = AppHelper.rememberMarkerState(LatLng(photoLat, photoLng), composer)
                            // x anchor 0.419354f and y anchor 1.0f are packed the same way as the
                            // track markers; the y value puts the anchor at the bitmap's bottom
                            // edge.
                            val packed = (java.lang.Float.floatToRawIntBits(0.419354f).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(1.0f).toLong() and 0xffffffffL)
                            val photoBmp = photoGroup.bitmap!!
                            composer.startReplaceGroup(-1633490746)
                            // The photo click callback is rebuilt when either the group instance
                            // or photoHandler instance changes.
                            val something5 = composer.changedInstance(photoGroup) or composer.changedInstance(photoHandler)
                            var modeVal5 = composer.rememberedValue()
                            if (something5 || modeVal5 == Composer.Empty) {
                                modeVal5 = MarkerCallbacks(19, photoGroup, photoHandler)
                                composer.updateRememberedValue(modeVal5)
                            }
                            val function5 = modeVal5 as (Any?) -> Unit
                            composer.endReplaceGroup()
                            AppHelper.drawMarker(
                                photoPos, photoBmp, packed, 0.0f, 0.0f, 0.0f, 100, 0, 0,
                                false, false, true, false, false, false, 0, false,
                                null, null, function5, composer, 1573248, 48, 522168
                            )
                            composer.endMovableGroup()
                        }
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
                composer.endMovableGroup()

                composer.startMovableGroup(-294285804, "collects")
                // 收藏点图层
                val collectsState = b_2.l(mapState.collects, composer)
                composer.startReplaceGroup(-294282505)
                val collectsList = collectsState.value as List<CollectEntity>
                for (collect in collectsList) {
                    // Keying by collect.id ties each remembered marker position to its collect
                    // across list updates.
                    composer.startMovableGroup(-294281101, collect.id)
                    val collectLat = collect.latitude
                    val collectLng = collect.longitude
                    val collectPos = AppHelper.rememberMarkerState(LatLng(collectLat, collectLng), composer)
                    // Both halves are 0.5f, so the collect icon is anchored at its centre.
                    val packed = (java.lang.Float.floatToRawIntBits(0.5f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.5f).toLong() and 0xffffffffL)
                    val collectBmp = BitmapIconSource(context, 2131231028)
                    composer.startReplaceGroup(-1224400529)
                    // The callback is rebuilt when mapState or the collect changes by equality, or
                    // collectStore or coroutineScope changes by identity; screenRatio is not part
                    // of this test.
                    val something6 = composer.changed(mapState) or composer.changed(collect) or composer.changedInstance(collectStore) or composer.changedInstance(coroutineScope)
                    var modeVal6 = composer.rememberedValue()
                    if (something6 || modeVal6 == Composer.Empty) {
                        // The click handler receives screenRatio, the aspect ratio remembered at
                        // the start of invoke.
                        modeVal6 = OnCollectClick(mapState, collect, collectStore, coroutineScope, screenRatio)
                        composer.updateRememberedValue(modeVal6)
                    }
                    val function6 = modeVal6 as (Any?) -> Unit
                    composer.endReplaceGroup()
                    AppHelper.drawMarkerWithTrack(
                        collectPos, collectBmp, packed, 0.0f, 0.0f, 0.0f, 200, 0, 0,
                        false, true, true, 0, false, null, null, function6,
                        composer, 1573248, 3120, 513976
                    )
                    composer.endMovableGroup()
                }
                composer.endReplaceGroup()
                composer.endMovableGroup()

                // 编辑中的收藏点
                composer.startMovableGroup(-294219849, "editCollect")
                val editingCollect = b_2.l(mapState.editCollect, composer)
                composer.startReplaceGroup(-294216271)
                // Nothing is drawn while no collect is being edited.
                if (editingCollect.value as CollectEntity? != null) {
                    val editLat = (editingCollect.value as CollectEntity).latitude
                    val editLng = (editingCollect.value as CollectEntity).longitude
                    val editPos = AppHelper.rememberMarkerState(LatLng(editLat, editLng), composer)
                    // A y anchor of 0.95f places the anchor just above the bottom edge of the
                    // icon.
                    val packed = (java.lang.Float.floatToRawIntBits(0.5f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.95f).toLong() and 0xffffffffL)
                    val editBmp = BitmapIconSource(context, 2131231029)
                    AppHelper.drawMarkerWithTrack(
                        editPos, editBmp, packed, 0.0f, 0.0f, 0.0f, 1000, 0, 0,
                        false, false, false, 0, false, null, null, null,
                        composer, 1573248, 0, 1048504
                    )
                }
                composer.endReplaceGroup()
                composer.endMovableGroup()
            }
        } else {
            // Leaves the previously composed overlays unchanged when the body is skipped.
            composer.skipToGroupEnd()
        }
    }
}
