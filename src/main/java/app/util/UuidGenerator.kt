package app.util

import java.util.UUID

object UuidGenerator {
    /** A new random id for a track or an uploaded file. */
    @JvmStatic
    fun generate(): String = UUID.randomUUID().toString()
}
