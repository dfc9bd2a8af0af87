package com.iq.sports.repository

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import store.LocalStore

/** 运动数据库：运动记录（tb_motion）与运动轨迹点（tb_motion_location） */
abstract class SportsDB : RoomDatabase() {

    /** 运动数据本地存储 */
    abstract fun getMotionDao(): LocalStore

    fun motionDao(): LocalStore = getMotionDao()

    fun locationDao(): LocalStore = getMotionDao()

    fun sportsDao(): LocalStore = getMotionDao()

    fun localStore(): LocalStore = getMotionDao()

    /** 清空全部表 */
    override fun clearAllTables() {
        performClear(false, "tb_motion", "tb_motion_location")
    }

    /** 数据库开启回调：建表、校验表结构 */
    protected fun openDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, "1e028758eb2e06d128432213bb0bf73f", "3a203d8a4b4e5c8d799f618c0112e8e9") {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_motion` (`uuid` TEXT NOT NULL, `uid` INTEGER NOT NULL, `type` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `distance` REAL NOT NULL, `climbAltitude` INTEGER NOT NULL, `speedMax` REAL NOT NULL, `steps` INTEGER, `cover` TEXT, `synced` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_motion_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `offsetTime` INTEGER NOT NULL, `alt` REAL)")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_motion_location_uuid` ON `tb_motion_location` (`uuid`)")
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e028758eb2e06d128432213bb0bf73f')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `tb_motion`")
            connection.execSQL("DROP TABLE IF EXISTS `tb_motion_location`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {
            dropFtsSyncTriggers(connection)
        }

        /** 逐表比对期望结构与库中实际结构，第一处不符即返回 */
        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            val entity = TableInfo.CREATED_FROM_ENTITY
            val tables = listOf(
                TableInfo("tb_motion", listOf(
                    TableInfo.Column("uuid", "TEXT", true, 1, null, entity),
                    TableInfo.Column("uid", "INTEGER", true, 0, null, entity),
                    TableInfo.Column("type", "INTEGER", true, 0, null, entity),
                    TableInfo.Column("startTime", "INTEGER", true, 0, null, entity),
                    TableInfo.Column("endTime", "INTEGER", true, 0, null, entity),
                    TableInfo.Column("duration", "INTEGER", true, 0, null, entity),
                    TableInfo.Column("distance", "REAL", true, 0, null, entity),
                    TableInfo.Column("climbAltitude", "INTEGER", true, 0, null, entity),
                    TableInfo.Column("speedMax", "REAL", true, 0, null, entity),
                    TableInfo.Column("steps", "INTEGER", false, 0, null, entity),
                    TableInfo.Column("cover", "TEXT", false, 0, null, entity),
                    TableInfo.Column("synced", "INTEGER", true, 0, null, entity),
                ).associateBy { it.name }, emptySet(), emptySet()) to "com.iq.sports.bean.MotionEntity",
                TableInfo("tb_motion_location", listOf(
                    TableInfo.Column("id", "INTEGER", true, 1, null, entity),
                    TableInfo.Column("uuid", "TEXT", true, 0, null, entity),
                    TableInfo.Column("lat", "REAL", true, 0, null, entity),
                    TableInfo.Column("lng", "REAL", true, 0, null, entity),
                    TableInfo.Column("offsetTime", "INTEGER", true, 0, null, entity),
                    TableInfo.Column("alt", "REAL", false, 0, null, entity),
                ).associateBy { it.name }, emptySet(),
                    setOf(TableInfo.Index("index_tb_motion_location_uuid", false, listOf("uuid"), listOf("ASC")))) to "com.iq.sports.bean.MotionLocationEntity",
            )
            for ((expected, entityName) in tables) {
                val existing = TableInfo.read(connection, expected.name)
                if (expected != existing) {
                    return ValidationResult(false, "${expected.name}($entityName).\n Expected:\n$expected\n Found:\n$existing")
                }
            }
            return ValidationResult(true, null)
        }
    }

    companion object {
        @Volatile
        private var instance: SportsDB? = null

        /** 全局唯一实例，首次访问时打开 */
        @JvmStatic
        fun getInstance(context: Context): SportsDB = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, SportsDB::class.java, "sports.db")
                .build()
                .also { instance = it }
        }

        @JvmStatic
        fun ins(context: Context): SportsDB = getInstance(context)
    }
}
