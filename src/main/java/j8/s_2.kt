package j8

/**
 * The app's map composable's properties: the user's location shown, the map type and a custom style
 * (a style's name, null for the map's own); made as the app's callers do, with R8's mask of the
 * properties left at their defaults.
 */
class s_2(
    @JvmField val isMyLocationEnabled: Boolean,
    @JvmField val mapType: v_2,
    @JvmField val customStyle: String?,
    @JvmField val unused: Long,
    mask: Int,
)
