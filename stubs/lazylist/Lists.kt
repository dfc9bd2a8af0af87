package lazylist

/** Binding: androidx.compose.foundation.lazy.LazyListLayoutInfo under a made-up name. */
typealias ListLayoutInfo = androidx.compose.foundation.lazy.LazyListLayoutInfo
