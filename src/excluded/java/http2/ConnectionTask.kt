/*
 * Runs one of three HTTP/2 connection jobs chosen by kind: 0 passes merged peer settings to the
 * connection's listener, 1 passes a new stream to the listener, and any other kind applies a
 * settings update for the connection held in a DispatchTask's second field. The settings path
 * merges old and new peer settings under the writer and connection locks. It then schedules a
 * kind-0 task that reads the merged result through a shared Ref, writes the ack, and only after
 * releasing both locks changes each stream's write window. first and second are cast per kind, so
 * a caller must pair them with the matching kind.
 */
package http2

import concurrent.NamedRunnable
import app.ui.recording.Platform
import java.io.IOException
import kotlin.jvm.internal.Ref

class ConnectionTask(
    name: String,
    val first: Any,
    val second: Any,
    val kind: Int
) : NamedRunnable(name, true) {

    override fun runOnce(): Long {
        when (kind) {
            0 -> {
                val connection = first as Http2Connection
                @Suppress("UNCHECKED_CAST")
                val settingsRef = second as Ref.ObjectRef<Settings2>
                val listener = connection.listener
                // The Ref's element is read only when this task runs, after the settings branch
                // has already filled it.
                listener.onSettings(connection, settingsRef.element)
                return -1L
            }

            1 -> {
                val stream = second as Http2Stream
                val listener: Listener = (first as Http2Connection).listener
                try {
                    listener.onStream(stream)
                } catch (exception: IOException) {
                    val platform: Platform = Platform
                    val connection = first as Http2Connection
                    platform.log("Http2Connection.Listener failure for " + connection.connectionName, 4, exception)
                    try {
                        // A listener failure closes only this stream, and an IOException from that
                        // close is swallowed so the task still returns normally.
                        stream.close(2, exception)
                    } catch (ignored: IOException) {
                    }
                }
                return -1L
            }

            else -> {
                // Merge the new settings into the peer's and grow each stream's write window by the change.
                val dispatchTask = first as DispatchTask
                val newSettings = second as Settings2
                val settingsRef = Ref.ObjectRef<Settings2>()
                val connection = dispatchTask.second as Http2Connection
                var delta = 0L
                var streamsArray: Array<Http2Stream>? = null
                // The writer monitor is held from before the settings swap until after the ack is
                // written, so no other code synchronizing on the writer can run in between.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val oldSettings = connection.peerSettings
                        val merged = Settings2()
                        merged.merge(oldSettings)
                        merged.merge(newSettings)
                        settingsRef.element = merged
                        // For example, an old initial window of 65535 and a merged one of 131070
                        // give a delta of 65535; unchanged values give 0.
                        delta = merged.initialWindowSize().toLong() - oldSettings.initialWindowSize()
                        // The streams are copied while the connection lock is held, so the loop
                        // below can run without holding it.
                        streamsArray = if (delta == 0L || connection.streams.isEmpty()) null
                            else connection.streams.values.toTypedArray()
                        connection.peerSettings = settingsRef.element
                        // Notify the listener of the new settings.
                        val taskQueue = connection.taskQueue
                        taskQueue.schedule(ConnectionTask(connection.connectionName + " onSettings", connection, settingsRef, 0), 0L)
                    }
                    try {
                        connection.writer.applyAndAckSettings(settingsRef.element)
                    } catch (e: IOException) {
                        // A failed ack closes the whole connection, yet the stream windows below
                        // are still adjusted.
                        connection.close(2, 2, e)
                    }
                }
                val streams = streamsArray ?: return -1L
                for (stream in streams) {
                    synchronized(stream) {
                        stream.bytesLeftInWriteWindow += delta
                        // Only a growing window wakes threads waiting on the stream's monitor; a
                        // negative delta just shrinks the window, which may then drop below zero.
                        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                        if (delta > 0L) (stream as Object).notifyAll()
                    }
                }
                return -1L
            }
        }
    }
}
