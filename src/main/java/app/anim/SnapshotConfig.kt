package app.anim

/** The editor map's snapshot source (the route picture the video starts from) under the name DeferredAction uses. */
typealias SnapshotConfig = app.holder.BlockHolder
