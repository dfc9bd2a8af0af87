/*
 * A MarkerSource identified only by its uuid string.
 */
package app.track3

data class UpdateInfo(val uuid: String) : MarkerSource
