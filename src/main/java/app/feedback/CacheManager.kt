package app.feedback

import androidx.activity.result.contract.ActivityResultContracts
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.iq.sports.bean.MotionLocationEntity

/**
 * The document-open contract that DownloadDocumentContract builds on (the system picker for a
 * backup file), and a holder of the database helpers the recovered code calls on CacheManager:
 * Room's own perform calls, under the names its callers use. A block gets the database
 * connection; readOnly and inTransaction choose reader or writer and whether it runs in a
 * transaction. The map-camera and place-search members it also names wait for the Baidu map
 * stand-in; its screens belong to their jobs.
 */
open class CacheManager(val kind: Int) : ActivityResultContracts.OpenDocument() {

    companion object {
        /** Runs [block] on the database, blocking the calling thread until it is done. */
        @JvmStatic
        fun runInTransaction(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performBlocking(db, readOnly, inTransaction, block)

        /** The same as [runInTransaction]. */
        @JvmStatic
        fun launchTask(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performBlocking(db, readOnly, inTransaction, block)

        /** Runs [block] on the database, suspending until it is done; returns what the block returns. */
        suspend fun withDatabase(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performSuspending(db, readOnly, inTransaction, block)

        /** The same as [withDatabase]. */
        suspend fun enqueue(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performSuspending(db, readOnly, inTransaction, block)

        /** [withDatabase], typed as the caller takes the block's result. */
        @Suppress("UNCHECKED_CAST")
        suspend fun <R> query(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): R =
            performSuspending(db, readOnly, inTransaction, block) as R

        /** [withDatabase] with the block before the two flags. */
        suspend fun enqueueAndAwait(db: RoomDatabase, block: (SQLiteConnection) -> Any?, readOnly: Boolean, inTransaction: Boolean): Any? =
            performSuspending(db, readOnly, inTransaction, block)

        /** [enqueueAndAwait] for a block that reads a sport's track points. */
        @Suppress("UNCHECKED_CAST")
        suspend fun queryMotion(db: RoomDatabase, block: (SQLiteConnection) -> Any?, readOnly: Boolean, inTransaction: Boolean): List<MotionLocationEntity> =
            performSuspending(db, readOnly, inTransaction, block) as List<MotionLocationEntity>

        /** After a migration: drops the FTS sync triggers Room rebuilds on open. */
        @JvmStatic
        fun reset(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
    }
}
