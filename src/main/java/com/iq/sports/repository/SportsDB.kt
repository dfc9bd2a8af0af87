/*
 * Keeps one shared database, built on the first getInstance call. Its one abstract store getter is
 * also reached through four other names, and clearAllTables empties both tables.
 */
package com.iq.sports.repository

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.coroutine2.CoroutineScopeHolder
import store.LocalStore

/** 运动数据库：运动记录（tb_motion）与运动轨迹点（tb_motion_location） */
abstract class SportsDB : CoroutineScopeHolder() {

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

    companion object {
        @Volatile
        private var instance: SportsDB? = null

        /** 全局唯一实例，首次访问时打开 */
        @JvmStatic
        fun getInstance(context: Context): SportsDB = instance ?: synchronized(this) {
            // The volatile read skips the lock once the database is built. The second check inside
            // the lock keeps two threads from each building one, and applicationContext keeps an
            // activity from being held.
            instance ?: Room.databaseBuilder(context.applicationContext, SportsDB::class.java, "sports.db")
                .build()
                .also { instance = it }
        }

        @JvmStatic
        fun ins(context: Context): SportsDB = getInstance(context)
    }
}
