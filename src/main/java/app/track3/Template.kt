/*
 * Data class holding a list of any items as a MarkerSource.
 */
package app.track3

data class Template(
    val list: List<Any>
) : MarkerSource
