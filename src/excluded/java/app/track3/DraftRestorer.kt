/*
 * Restores an animation track from the saved draft. It reads the draft points and the saved type
 * from storage, prepares each point concurrently, and flags the final point as last. It then saves
 * the list under the repository mutex and pushes it to the repository. Points are prepared in
 * parallel, but the results keep the draft's order because the deferred values are awaited in list
 * order. An empty draft throws before any repository state is changed.
 */
package app.track3

import app.media.AnimTrackDraft
import app.media.ConfigManager
import com.iq.zujimap.bean.AnimTrackPointBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit

/**
 * 下書きからリストア
 */
public suspend fun restoreDraft(repository: TrackRepository) {
    val storage = ConfigManager.mmkv
    val holder =
        storage.decodeParcelable(
            "anim_track_draft",
            AnimTrackDraft::class.java,
            AnimTrackDraft(emptyList()),
        )
    val activeSave = holder?.points ?: emptyList()
    if (activeSave.isEmpty()) {
        throw Exception("草稿为空")
    }

    // The saved type, 0 when absent, becomes the selected type and is also written to the
    // auto-save type key, so both match the restored draft.
    val savedType = storage.getInt("anim_track_draft_type", 0)
    repository.selectedType.value = savedType
    storage.putInt("anim_track_auto_save_type", savedType)

    coroutineScope {
        // 同時に処理する点は 4 件まで
        val semaphore = Semaphore(4)
        //復元
        val scrollMetrics =
            activeSave
                .mapIndexed { index, track ->
                    async {
                        semaphore.withPermit {
                            // GPS points only get a marker drawable, with no bitmap job, and skip
                            // every later step.
                            if (track.type == HikingType.GPS) {
                                ensureMarkerDrawable(
                                    track = track,
                                    cachedIcons = repository.cachedIcons,
                                    onMarkerBitmap = { repository.createMarkerIcon(it, null) },
                                )
                                return@async track
                            }
                            if (track.marker) {
                                ensureLatLng(track)
                                ensureMarkerDrawable(
                                    track = track,
                                    cachedIcons = repository.cachedIcons,
                                    onMarkerBitmap = { repository.createMarkerIcon(it, SetBitmapJobB(it)) },
                                )
                            }

                            // For points that are neither end nor picture, ensureLatLng is given
                            // the following point's latLng when it has one. For example, point 2
                            // of 5 uses point 3's latLng, while the final point has no successor
                            // and only reaches ensureTerrain.
                            if (track.type != HikingType.END &&
                                track.type != HikingType.PICTURE
                            ) {
                                activeSave.getOrNull(index + 1)?.let {
                                    if (it.latLng != null) {
                                        ensureLatLng(track, it.latLng!!)
                                    }
                                }
                                ensureTerrain(track)
                            } else if (track.type == HikingType.PICTURE) {
                                ensureLatLng(track)
                            }
                            track
                        }
                    }
                }.map { it.await() } // 順に待機

        if (scrollMetrics.isEmpty()) {
            throw Exception("读取错误：没有有效数据")
        }

        // A single point is padded with a second bean of type 1 that is flagged last, so the saved
        // list always holds at least two points.
        val finalTrack = if (scrollMetrics.size == 1) {
            listOf(scrollMetrics[0], AnimTrackPointBean(type = 1, last = true))
        } else {
            val lastItem = scrollMetrics.last()

            // With several points, the last one is flagged and gets a marker icon only if it was
            // not already flagged. For example, with 3 points only point 3 can change here, and
            // points 1 and 2 keep their flags.
            if (!lastItem.last) {
                lastItem.last = true
                repository.createMarkerIcon(lastItem, SetBitmapJobB(lastItem))
            }
            scrollMetrics
        }

        // Saving holds repository.mutex so it cannot interleave with other holders of that lock.
        // The point update and the refresh reset run after the lock is released.
        repository.mutex.withLock {
            repository.saveTrack(finalTrack)
        }

        repository.updateTrackPoints(finalTrack)
        repository.resetRefreshJob()
    }
}
