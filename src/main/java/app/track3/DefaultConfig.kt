/*
 * Declares DefaultConfig as a parcelable singleton Screen with no properties of its own.
 */
package app.track3

import kotlinx.parcelize.Parcelize

@Parcelize
data object DefaultConfig : Screen()
