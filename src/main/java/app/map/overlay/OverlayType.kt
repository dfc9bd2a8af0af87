package app.map.overlay

/**
 * The map type a sport's track is shown on (motion detail's SwitchMapType, the sport share). The
 * recovered code keeps only switch tables over four ordinals; the names are read from the app's
 * three map-type options (standard, night, satellite) plus the blank map.
 */
enum class OverlayType {
    NORMAL,
    NIGHT,
    SATELLITE,
    NONE
}
