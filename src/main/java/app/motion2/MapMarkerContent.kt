/*
 * Composable body that places motion data on the map. In DriveMode it reads motionState and, for a
 * non-empty track, places start and end markers, draws a polyline when there are at least two
 * points, and launches FlagDelayCoroutine2 keyed on the track value. In any other mode it reads
 * locationState, places a marker with a LocationMarkerCoroutine effect when a position exists, and
 * draws pathState when it has at least two points.
 */
package app.motion2

import H0.q0_2
import V.U0_2
import android.content.Context
import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState
import app.map.overlay.MapController2
import app.holder.BlockHolder as MarkerClickHandler
import theme.PolylineDefaults
import app.motion.MotionTrackInfo as TrackStateHolder

class MapMarkerContent(
    val viewModel: MotionViewModel,
    val context: Context,
    val density: e1.c_2,
    val markerRepo: MapController2,
    uiState: V.X_2,
    val onMarkerClick: MarkerClickHandler
) : eb.d_2 {
    val uiState: U0_2 = uiState

    override fun i(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as V.o_2
        val changed = (changedArg as Number).toInt()
        // The body is skipped, with composer.R() instead, only when changed and 0x3 equals 0x2 and
        // composer.B() is true. A changed value of 0, 1 or 3 always runs the body.
        if (changed and 0x3 != 0x2 || !composer.B()) {
            val drive = uiState.value is DriveMode
            val key2 = V.k.a
            val key1 = G5.B_2.LineJoinRound
            val key = G5.A_2.LineCapRound
            val ctx = context
            val vm = viewModel
            if (drive) {
                composer.Y(-488543591)
                val track = V.b_2.l(vm.motionState, composer)
                // An empty track places no markers, no polyline and no effect.
                if (!(track.value as TrackStateHolder).isEmpty) {
                    val marker: MarkerState = n2.c_2.R0((track.value as TrackStateHolder).start, composer)
                    // The start and end markers differ only in the drawable resource id, the
                    // position read from the track and the seventh argument, which is 1050f here
                    // and 1060f for the end marker.
                    val icon1 = A4.g_2(ctx, 2131231097)
                    // Anchor (0.5, 0.95) packed into one Long
                    val opts1 = (0.5f.toRawBits().toLong() shl 0x20) or
                            (0.95f.toRawBits().toLong() and 0xffffffffL)
                    n2.c_2.x(marker, icon1, opts1, 0.0f, 0.0f, 0.0f, 1050f, 0, 0, false, false, false, 0,
                        false, null, null,
                        null, composer, 1573248, 0, 1048504)
                    n2.c_2.x(n2.c_2.R0((track.value as TrackStateHolder).end, composer),
                        A4.g_2(ctx, 2131231092),
                        (0.5f.toRawBits().toLong() shl 0x20) or
                                (0.95f.toRawBits().toLong() and 0xffffffffL),
                        0.0f, 0.0f, 0.0f, 1060f, 0, 0, false, false, false, 0,
                        false,
                        null, null, null,
                        composer, 1573248, 0, 1048504)
                    val points = (track.value as TrackStateHolder).points
                    composer.Y(-292832130)
                    // A track with zero or one point gets no polyline call.
                    if (points.size > 1) {
                        val colors = (track.value as TrackStateHolder).colors
                        // Per-point colors go to o6.b_2.e when they are present and non-empty;
                        // otherwise o6.b_2.f uses PolylineDefaults.colors. Both calls take a width
                        // from j0(4f) on the density read from q0_2.h, plus 910f.
                        if (colors != null && !colors.isEmpty()) {
                            composer.Y(-487197106)
                            val d = (composer.k(q0_2.h) as e1.c_2).j0(4f)
                            o6.b_2.e(
                                points,
                                colors,
                                true,
                                key, key1, null,
                                false, false,
                                d, 910f, null,
                                composer, 221568, 5064
                            )
                            composer.p(false)
                        } else {
                            composer.Y(-487762081)
                            val d = (composer.k(q0_2.h) as e1.c_2).j0(4f)
                            o6.b_2.f(
                                points, PolylineDefaults.colors,
                                key, key1, null, false,
                                false, false,
                                d, 910f, null,
                                composer, 27696, 48, 5092
                            )
                            composer.p(false)
                        }
                    }
                    composer.p(false)
                    val s = track.value as TrackStateHolder
                    composer.Y(-1224400529)
                    // The coroutine is recreated when density, markerRepo, the track state or the
                    // view model reports true through g or i, or when the slot holds V.k.a.
                    // V.b_2.f then receives it together with the current track value s.
                    val invalid = composer.g(density) or
                            composer.i(markerRepo) or
                            composer.g(track) or
                            composer.g(vm)
                    var next = composer.L()
                    if (invalid || next === key2) {
                        val coro = FlagDelayCoroutine2(density, onMarkerClick, vm, markerRepo, track, null)
                        composer.j0(coro)
                        next = coro
                    }
                    val effect = next as eb.d_2
                    composer.p(false)
                    V.b_2.f(composer, effect, s)
                }
                composer.p(false)
            } else {
                composer.Y(-484005563)
                val pos = V.b_2.l(vm.locationState, composer)
                composer.Y(-292705721)
                // A null position skips the marker and its effect, but the pathState polyline
                // below is still checked.
                if (pos.value as LatLng? != null) {
                    val p = pos.value as LatLng?
                    val marker: MarkerState = n2.c_2.R0(p!!, composer)
                    val pv = pos.value as LatLng?
                    composer.Y(-1224400529)
                    // This follows the same caching rule as the drive branch, keyed on the marker,
                    // the position state, the view model and markerRepo. The effect call receives
                    // pv.
                    val invalid = composer.i(marker) or
                            composer.g(pos) or
                            composer.g(vm) or
                            composer.i(markerRepo)
                    var next = composer.L()
                    if (invalid || next === key2) {
                        val coro = LocationMarkerCoroutine(marker, vm, markerRepo, pos, null)
                        composer.j0(coro)
                        next = coro
                    }
                    val effect = next as eb.d_2
                    composer.p(false)
                    V.b_2.f(composer, effect, pv)
                    val icon = A4.g_2(ctx, 2131231093)
                    // Anchor (0.5, 0.5) packed into one Long
                    val opts = (0.5f.toRawBits().toLong() shl 0x20) or
                            (0.5f.toRawBits().toLong() and 0xffffffffL)
                    n2.c_2.x(
                        marker, icon, opts, 0.0f, 0.0f, 0.0f, 1000f, 0, 0, false, false, false, 0,
                        false, null, null, null, composer, 1573248, 0, 1048504
                    )
                }
                composer.p(false)
                val path: U0_2 = V.b_2.l(vm.pathState, composer)
                val sz = path.value as List<*>
                // pathState must hold a List; with fewer than two entries no polyline is drawn. A
                // drawn path passes 900f where the track passes 910f.
                if (sz.size > 1) {
                    val d = (composer.k(q0_2.h) as e1.c_2).j0(4f)
                    o6.b_2.f(
                        path.value as List<*>, PolylineDefaults.colors, key, key1, null, false,
                        false, false, d, 900f, null, composer, 27696, 48, 5092
                    )
                }
                composer.p(false)
            }
        } else {
            composer.R()
        }
        return Pa.p_2.a
    }
}
