@file:OptIn(coil3.annotation.InternalCoilApi::class)
package ui.platform

import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget

/**
 * Binding: the comparators of coil's sortedByDescending { it.priority() } that R8 merged: kind 21 orders the
 * fetchers, 22 the decoders the service loader found, the highest priority first.
 */
class FileComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = priority(b).compareTo(priority(a))

    private fun priority(target: Any?): Int = when (target) {
        is FetcherServiceLoaderTarget<*> -> target.priority()
        is DecoderServiceLoaderTarget -> target.priority()
        else -> 0
    }
}
