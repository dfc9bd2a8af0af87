package app.map

/** The map on screen (the map node's, set while app.map.view.CryptoUtil.showMap shows it): track3 LatLngLoader reads it. */
object MapStore {
    @JvmField
    var current: G5.d_2? = null
}
