package com.iq.track.repository

import androidx.room.Room
import androidx.room.RoomDatabase
import app.coroutine2.CoroutineScopeHolder
import app.context.AppContext
import app.database.migration.FootprintViewModel
import app.database.migration.MediaDao
import app.database.migration.TrackDao

/** 轨迹数据库：轨迹、轨迹点、照片位置、城市与收藏地点 */
abstract class TrackDB : CoroutineScopeHolder() {

    /** 轨迹与轨迹点 */
    abstract fun trackDao(): TrackDao

    /** 照片位置与城市 */
    abstract fun mediaDao(): MediaDao

    /** 收藏地点 */
    abstract fun collectDao(): FootprintViewModel

    companion object {
        @Volatile
        private var instance: TrackDB? = null

        /** 全局唯一实例，首次访问时打开 */
        @JvmStatic
        fun getInstance(): TrackDB = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(AppContext.get(), TrackDB::class.java, "track.db")
                .build()
                .also { instance = it }
        }
    }
}
