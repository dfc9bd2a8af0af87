/*
 * Room database over the tb_motion and tb_motion_location tables. It hands out one LocalStore,
 * built lazily on the first getMotionDao call. Schema opening goes through SchemaDelegate, and no
 * auto migrations or auto-migration specs are declared.
 */
package com.iq.sports.repository

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.migration.SchemaDelegate
import store.LocalStore
import store.LocalStore_Impl
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass

/** 运动数据库实现 */
class SportsDB_Impl: SportsDB() {

    /** 运动数据本地存储，首次访问时创建 */
    private val openHelperLazy: Lazy<LocalStore> = lazy { LocalStore_Impl(this) }

    /** 创建数据库开启回调 */
    override fun createOpenDelegate(): RoomOpenDelegate = SchemaDelegate(this)

    /** 创建自动迁移列表 */
    override fun createAutoMigrations(map: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList<Migration>()

    /** 创建数据库操作跟踪器 */
    override fun createInvalidationTracker(): InvalidationTracker {
        // With no shadow tables or views, the tracker reports changes to the two named tables
        // only.
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(this, shadowTablesMap, viewTables,
            "tb_motion", "tb_motion_location")
    }

    /** 获取所需自动迁移规范集合 */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet<KClass<out AutoMigrationSpec>>()

    /** 获取类型转换器映射 */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // LocalStore is registered with an empty list, so Room has no type converters to require
        // for it.
        _typeConvertersMap[LocalStore::class] = emptyList()
        return _typeConvertersMap
    }


    /** 获取运动数据本地存储 */
    public override fun getMotionDao(): LocalStore = openHelperLazy.value
}
