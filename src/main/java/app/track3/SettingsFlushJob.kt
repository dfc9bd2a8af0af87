/*
 * Calls fetchLocation once on the LocationRepository object, then returns.
 */
package app.track3

import app.media.LocationRepository

suspend fun settingsFlushJob() {
    val repository = LocationRepository;
    repository.fetchLocation();
}
