/*
 * Holds fixed map display options with value equality. Five are constructor parameters with
 * defaults, while indoor, traffic, map text and max zoom are set per class. hashCode and toString
 * also include an operate-layer flag and bounds limits as constants that have no field.
 */
package app.map.overlay

import o0.q_2

class MapProperties(
    val isBuildingEnabled: Boolean = false,
    val mapType: MapType = MapType.NORMAL,
    val mapStyleId: String? = null,
    val minZoomLevel: Float = 4f,
    val mapBgColor: q_2 = q_2(q_2.k)
) {

    /**
     * These are not constructor parameters, so every instance has the same values and they never
     * make two instances unequal.
     */
    val isIndoorEnabled: Boolean = false
    val isTrafficEnabled: Boolean = false
    val isMapTextEnabled: Boolean = true
    val maxZoomLevel: Float = 21f

    /**
     * The two constants folded into hashCode are left out here because they cannot differ between
     * instances.
     */
    override fun equals(other: Any?): Boolean = (this === other) ||
            other is MapProperties &&
            this.isIndoorEnabled == other.isIndoorEnabled &&
            this.isTrafficEnabled == other.isTrafficEnabled &&
            this.isBuildingEnabled == other.isBuildingEnabled &&
            this.isMapTextEnabled == other.isMapTextEnabled &&
            this.mapType == other.mapType &&
            this.mapStyleId == other.mapStyleId &&
            this.maxZoomLevel.compareTo(other.maxZoomLevel) == 0 &&
            this.minZoomLevel.compareTo(other.minZoomLevel) == 0 &&
            this.mapBgColor == other.mapBgColor

    /**
     * Each step multiplies by 31 and adds the next hash. The constant slots still take part, so
     * the terms follow the same order that toString prints.
     */
    override fun hashCode(): Int {
        var result = isIndoorEnabled.hashCode()
        result = result * 31 + isTrafficEnabled.hashCode()
        result = result * 31 + isBuildingEnabled.hashCode()
        result = result * 31 + isMapTextEnabled.hashCode()
        // isOperateLayerEnabled is always false
        result = result * 31 + false.hashCode()
        // mapBoundsLimits is always null
        result = result * 31
        result = result * 31 + mapType.hashCode()
        // A null style id contributes 0.
        result = result * 31 + (mapStyleId?.hashCode() ?: 0)
        result = result * 31 + maxZoomLevel.hashCode()
        result = result * 31 + minZoomLevel.hashCode()
        return result * 31 + mapBgColor.hashCode()
    }

    override fun toString(): String =
        "MapProperties(isIndoorEnabled=$isIndoorEnabled, isTrafficEnabled=$isTrafficEnabled, " +
        "isBuildingEnabled=$isBuildingEnabled, isMapTextEnabled=$isMapTextEnabled, isOperateLayerEnabled=false, " +
        "mapBoundsLimits=null, mapType=$mapType, mapStyleId=$mapStyleId, maxZoomLevel=$maxZoomLevel, minZoomLevel=$minZoomLevel, mapBgColor=$mapBgColor)"
}
