/*
 * Track action wrapping one source string, with data-class equality.
 */
package app.track3

data class LocationInput(val src: String) : TrackAction
