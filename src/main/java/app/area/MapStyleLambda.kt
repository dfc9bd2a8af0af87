/*
 * Holds the map's label-layer styling, initial camera positions and ConstraintLayout rules in one
 * function object. kind picks the branch and the receiver type, and flag switches colors, sizes
 * and camera fallbacks. Kinds 5 and 6 build constraint sets that reuse this class with kinds 7, 4
 * and 8 for the target and info refs, so those kinds must keep their meaning.
 */
package app.area

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import app.captions.HomeComposables
import app.layout.LayoutLambda
import app.map.expression.ExpressionBuilder
import app.map.layer.SymbolLayerScope
import app.map.overlay.MapDefaults
import app.map.property.PaintProperty
import app.media.LocationRepository
import app.dispatch2.CameraPositionBuilder
import com.baidu.mapapi.model.LatLng

class MapStyleLambda(
    private val kind: Int,
    private val flag: Boolean
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
    when (kind) {
        // Kinds 0 and 1 apply the same label style.
        0 -> {
            val style = receiver as SymbolLayerScope
            style.textField(HomeComposables.get("name"))

            // With flag set, text is #cee4fd on a #082345 halo; otherwise it is #404d64 on a white
            // halo.
            val textColor = if (flag) "#cee4fd" else "#404d64"
            style.setProperty(PaintProperty(textColor, "text-color"))

            // Linear interpolation over zoom maps zoom 4 to size 12 and zoom 8 to size 16, so zoom
            // 6 gives text size 14.
            val textSize = ExpressionBuilder("interpolate")
            textSize.linear()
            textSize.zoom()
            textSize.literal(4L)
            textSize.literal(12L)
            textSize.literal(8L)
            textSize.literal(16L)
            style.textSize(textSize.build())

            val haloColor = if (flag) "#082345" else "#ffffff"
            style.setProperty(PaintProperty(haloColor, "text-halo-color"))
            style.setProperty(PaintProperty(1.0, "text-halo-width"))
            style.setProperty(PaintProperty(0.0, "text-halo-blur"))
            // Symbol ordering follows each feature's id value.
            style.symbolSortKey(HomeComposables.get("id"))

            val textOffset = listOf(0.0, -1.0)
            style.setProperty(PaintProperty(textOffset, "text-offset"))

            style.setProperty(PaintProperty(4.0, "minzoom"))
        }
        1 -> {
            val style = receiver as SymbolLayerScope
            style.textField(HomeComposables.get("name"))

            val textColor = if (flag) "#cee4fd" else "#404d64"
            style.setProperty(PaintProperty(textColor, "text-color"))

            val textSize = ExpressionBuilder("interpolate")
            textSize.linear()
            textSize.zoom()
            textSize.literal(4L)
            textSize.literal(12L)
            textSize.literal(8L)
            textSize.literal(16L)
            style.textSize(textSize.build())

            val haloColor = if (flag) "#082345" else "#ffffff"
            style.setProperty(PaintProperty(haloColor, "text-halo-color"))
            style.setProperty(PaintProperty(1.0, "text-halo-width"))
            style.setProperty(PaintProperty(0.0, "text-halo-blur"))
            style.symbolSortKey(HomeComposables.get("id"))

            val textOffset = listOf(0.0, -1.0)
            style.setProperty(PaintProperty(textOffset, "text-offset"))

            style.setProperty(PaintProperty(4.0, "minzoom"))
        }
        2, 3 -> {
            val camera = receiver as CameraPositionBuilder
            // With flag set the cached location is ignored; otherwise a missing cache or any
            // exception falls back to BEIJING_CENTER.
            val center = if (flag) {
                MapDefaults.BEIJING_CENTER
            } else {
                val cachedLocation = try {
                    val cached = LocationRepository.loadCachedLocation()
                    cached?.latLng
                } catch (e: Exception) {
                    null
                }
                cachedLocation ?: MapDefaults.BEIJING_CENTER
            }

            camera.zoom(20.0f)

            // Only kind 3 tilts the camera, by -30.
            if (kind == 3) {
                camera.tilt = -30.0f
            }

            camera.position = center
        }
        4, 7 -> {
            val scope = receiver as ConstrainScope
            val parent = scope.parent
            // Centres the ref horizontally within its parent.
            scope.linkTo(start = parent.start, end = parent.end)

            // With flag set, the ref becomes a 172 dp square 28 dp from the top, so its bottom
            // sits at 200 dp. Otherwise size is not set here and the top margin is 36 dp.
            if (flag) {
                scope.width = Dimension.value(172.dp)
                scope.height = Dimension.value(172.dp)
                scope.top.linkTo(parent.top, 28.dp)
            } else {
                scope.top.linkTo(parent.top, 36.dp)
            }

            // Kind 4, used by kind 6's set, is fully transparent; kind 7, used by kind 5's set, is
            // opaque.
            scope.alpha = if (kind == 4) 0.0f else 1.0f
        }
        5 -> {
            val scope = receiver as ConstraintSetScope
            // These ref names must match the layout ids of the composables the set is applied to.
            val target = scope.createRefFor("target")
            val info = scope.createRefFor("info")
            scope.constrain(target, MapStyleLambda(7, flag))
            scope.constrain(info, MapStyleLambda(8, flag))
        }
        6 -> {
            val scope = receiver as ConstraintSetScope
            val target = scope.createRefFor("target")
            val info = scope.createRefFor("info")
            scope.constrain(target, MapStyleLambda(4, flag))
            scope.constrain(info, LayoutLambda(17))
        }
        8 -> {
            val scope = receiver as ConstrainScope
            // With flag set, 224 dp places info 24 dp below the 200 dp bottom of kind 7's target.
            scope.top.linkTo(scope.parent.top, if (flag) 224.dp else 208.dp)
        }
        else -> {
            val camera = receiver as CameraPositionBuilder

            // flag skips the cache entirely. A missing or stale cache falls back to
            // BEIJING_CENTER, and zoom 15 is farther out than the 20 used by kinds 2 and 3.
            val location: LatLng? = if (!flag) {
                // 只使用一小时内缓存的位置
                val cached = LocationRepository.loadCachedLocation()
                if (cached != null && System.currentTimeMillis() - cached.timestamp <= 3600000L) cached.latLng else null
            } else {
                null
            }

            camera.position = location ?: MapDefaults.BEIJING_CENTER
            camera.zoom(15.0f)
        }
    }
    }
}
