package app.track3

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the saved "anim_import_from_track" state and forwards it to the import collector.
 */
internal class AnimImportStarter(
    private val owner: SavedStateHandle,
    private val repository: TrackRepository
) : suspend (CoroutineScope) -> Unit {
    /** The launch body LoadTrackJob makes (the continuation a launch hands a new body is unused). */
    constructor(owner: SavedStateHandle, repository: TrackRepository, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner, repository)

    override suspend fun invoke(p1: CoroutineScope) = start(p1)

    suspend fun start(dispatcher: CoroutineScope) {
        // A StateFlow collection never completes, so this suspends until the calling coroutine is
        // cancelled.
        owner.getStateFlow<String?>("anim_import_from_track", null).collect(
            ResultDispatcher(repository, owner, 1)
        )
    }
}
