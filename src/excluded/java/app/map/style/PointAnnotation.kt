/*
 * A map marker at a Point whose style values live in a JSON properties object. Construction writes
 * the marker's id into those properties. validateProperties tells the owning manager which style
 * keys this marker actually sets. getIconImage reads one of those keys back as text. The manager
 * passed in is shared state: it must be a MarkerManager whenever validation runs.
 */
package app.map.style

import android.graphics.Bitmap
import app.map.marker.AnnotationManager
import app.map.marker.Marker
import app.map.marker.MarkerManager
import com.mapbox.geojson.Point
import com.google.gson.JsonObject

public class PointAnnotation(
    id: Long,
    public val annotationManager: AnnotationManager<Point, PointAnnotation, *>,
    properties: JsonObject,
    geometry: Point
) : Marker(id, properties, geometry) {

    public var icon: Bitmap? = null

    init {
        // The id is stored under the key PointAnnotation in the same object that carries the style
        // values, so the JSON holds both identity and styling.
        properties.addProperty("PointAnnotation", id)
    }

    /**
     * Every instance reports the same fixed code, whatever properties it carries.
     */
    public override fun getAnnotationType(): Int {
        return 3
    }

    /**
     * Only keys present in properties cause an enableProperty call, and nothing is ever disabled
     * here. A key stored with a JSON null value still counts as present, because Gson keeps it as
     * a JsonNull element and get does not return null. With only text-field and icon-size set,
     * exactly those two keys are enabled.
     */
    public override fun validateProperties() {
        if (properties.get("icon-anchor") != null) {
            (annotationManager as MarkerManager).enableProperty("icon-anchor")
        }
        if (properties.get("icon-image") != null) {
            (annotationManager as MarkerManager).enableProperty("icon-image")
        }
        if (properties.get("icon-offset") != null) {
            (annotationManager as MarkerManager).enableProperty("icon-offset")
        }
        if (properties.get("icon-rotate") != null) {
            (annotationManager as MarkerManager).enableProperty("icon-rotate")
        }
        if (properties.get("icon-size") != null) {
            (annotationManager as MarkerManager).enableProperty("icon-size")
        }
        if (properties.get("symbol-sort-key") != null) {
            (annotationManager as MarkerManager).enableProperty("symbol-sort-key")
        }
        if (properties.get("text-anchor") != null) {
            (annotationManager as MarkerManager).enableProperty("text-anchor")
        }
        if (properties.get("text-field") != null) {
            (annotationManager as MarkerManager).enableProperty("text-field")
        }
        if (properties.get("text-justify") != null) {
            (annotationManager as MarkerManager).enableProperty("text-justify")
        }
        if (properties.get("text-letter-spacing") != null) {
            (annotationManager as MarkerManager).enableProperty("text-letter-spacing")
        }
        if (properties.get("text-line-height") != null) {
            (annotationManager as MarkerManager).enableProperty("text-line-height")
        }
        if (properties.get("text-max-width") != null) {
            (annotationManager as MarkerManager).enableProperty("text-max-width")
        }
        if (properties.get("text-offset") != null) {
            (annotationManager as MarkerManager).enableProperty("text-offset")
        }
        if (properties.get("text-radial-offset") != null) {
            (annotationManager as MarkerManager).enableProperty("text-radial-offset")
        }
        if (properties.get("text-rotate") != null) {
            (annotationManager as MarkerManager).enableProperty("text-rotate")
        }
        if (properties.get("text-size") != null) {
            (annotationManager as MarkerManager).enableProperty("text-size")
        }
        if (properties.get("text-transform") != null) {
            (annotationManager as MarkerManager).enableProperty("text-transform")
        }
        // From here on the checked keys are colour, halo and opacity values rather than placement
        // and sizing ones.
        if (properties.get("icon-color") != null) {
            (annotationManager as MarkerManager).enableProperty("icon-color")
        }
        if (properties.get("icon-halo-blur") != null) {
            (annotationManager as MarkerManager).enableProperty("icon-halo-blur")
        }
        if (properties.get("icon-halo-color") != null) {
            (annotationManager as MarkerManager).enableProperty("icon-halo-color")
        }
        if (properties.get("icon-halo-width") != null) {
            (annotationManager as MarkerManager).enableProperty("icon-halo-width")
        }
        if (properties.get("icon-opacity") != null) {
            (annotationManager as MarkerManager).enableProperty("icon-opacity")
        }
        if (properties.get("text-color") != null) {
            (annotationManager as MarkerManager).enableProperty("text-color")
        }
        if (properties.get("text-halo-blur") != null) {
            (annotationManager as MarkerManager).enableProperty("text-halo-blur")
        }
        if (properties.get("text-halo-color") != null) {
            (annotationManager as MarkerManager).enableProperty("text-halo-color")
        }
        if (properties.get("text-halo-width") != null) {
            (annotationManager as MarkerManager).enableProperty("text-halo-width")
        }
        if (properties.get("text-opacity") != null) {
            (annotationManager as MarkerManager).enableProperty("text-opacity")
            return
        }
    }

    public fun getIconImage(): String? {
        // The icon-image key is read fresh from properties on each call, so changes made after
        // construction are seen.
        val element = properties.get("icon-image")
        // Returns null only when the key is absent. A numeric value comes back in its string form.
        // A JSON null, object or array value makes asString throw instead of returning null.
        return if (element != null) element.asString.toString() else null
    }
}
