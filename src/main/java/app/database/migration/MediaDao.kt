/*
 * Keeps the photo-location table and the city table in step. Photo rows are read and deleted here.
 * queryBranches finds each geoCity that has no city row yet, setBranches stores those cities with
 * an empty name, queryAll returns the cities whose name is still empty, and update writes the
 * code, name and country back, so the steps only work in that order. Each method is its own
 * performBlocking call, so every read or write is a separate unit. The five adapters are built
 * once with fixed kinds and shared by the write methods.
 */
package app.database.migration

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.entity.CityInfoEntity
import app.entity.MediaInfoEntity

/**
 * 照片位置表 tb_media_info 与城市表 tb_city_info 的 DAO. Reads run through performBlocking with
 * (true, false) and writes with (false, true), as in TrackDao.
 */
class MediaDao(val db: RoomDatabase) {
    /** 照片位置：同 id 替换 */
    val mediaInfoInsertAdapter: MultiEntityInsertAdapter = MultiEntityInsertAdapter(1)

    /** 城市：同 geoCity 的已有行不变 */
    val cityInfoInsertAdapter: MultiEntityInsertAdapter = MultiEntityInsertAdapter(2)

    /** 照片位置：按 id 更新 */
    val mediaInfoUpdateAdapter: MediaUpdateAdapter = MediaUpdateAdapter(0)

    /** 城市：按 geoCity 更新 */
    val cityInfoUpdateAdapter: MediaUpdateAdapter = MediaUpdateAdapter(1)

    /** 照片位置：按 id 删除 */
    val mediaInfoDeleteAdapter: MediaUpdateAdapter = MediaUpdateAdapter(2)

    /** 清空照片位置记录，下次扫描重新读入 */
    fun deleteAll() {
        // There is no WHERE clause, so every photo row goes in one write block; tb_city_info keeps
        // its rows.
        performBlocking(db, false, true) { _connection ->
            _connection.prepare("DELETE FROM tb_media_info").use { it.step() }
        }
    }

    /** 照片位置所在、城市表里还没有的城市：每个 geoCity 一行，取其中一张的位置，名称留空 */
    fun queryBranches(): List<CityInfoEntity> = performBlocking(db, true, false) { _connection ->
        _connection.prepare("SELECT mi.geoCity," +
                "mi.lat," +
                "mi.lng," +
                "'' AS adCode," +
                "'' AS name," +
                "'' AS country " +
                "FROM tb_media_info mi " +
                "WHERE NOT EXISTS(" +
                " SELECT 1" +
                " FROM tb_city_info ci" +
                " WHERE mi.geoCity = ci.geoCity" +
                " )" +
                " GROUP BY mi.geoCity").use { _stmt -> readCities(_stmt) }
    }

    /** 新城市写入城市表 */
    fun setBranches(branches: List<CityInfoEntity>) {
        // The whole list goes through the kind 2 insert adapter inside a single write block.
        performBlocking(db, false, true) { _connection ->
            cityInfoInsertAdapter.insert(_connection, branches)
        }
    }

    /** 还没有名称的城市 */
    fun queryAll(): List<CityInfoEntity> = performBlocking(db, true, false) { _connection ->
        _connection.prepare("SELECT `tb_city_info`.`geoCity` AS `geoCity`, `tb_city_info`.`lat` AS `lat`, `tb_city_info`.`lng` AS `lng`, " +
                "`tb_city_info`.`adCode` AS `adCode`, `tb_city_info`.`name` AS `name`, `tb_city_info`.`country` AS `country` FROM " +
                "tb_city_info WHERE name = ''").use { _stmt -> readCities(_stmt) }
    }

    /** 按 geoCity 更新城市的编码、名称与国家 */
    fun update(city: CityInfoEntity) {
        // The kind 1 update adapter matches the row by the entity's geoCity, and the changed-row
        // count it returns is dropped.
        performBlocking(db, false, true) { _connection ->
            cityInfoUpdateAdapter.handle(_connection, city)
        }
    }

    /** 全部照片位置，按 id */
    fun queryMedia(): List<MediaInfoEntity> = performBlocking(db, true, false) { _connection ->
        _connection.prepare("SELECT `tb_media_info`.`id` AS `id`, `tb_media_info`.`type` AS `type`, `tb_media_info`.`lat` AS `lat`, " +
                "`tb_media_info`.`lng` AS `lng`, `tb_media_info`.`takenDate` AS `takenDate`, `tb_media_info`.`addedDate` AS `addedDate`, " +
                "`tb_media_info`.`geoCity` AS `geoCity`, `tb_media_info`.`geoHash` AS `geoHash` FROM tb_media_info ORDER BY id ASC").use { _stmt ->
            val _result = ArrayList<MediaInfoEntity>()
            // Columns are read by position in the SELECT's order (id, type, lat, lng, takenDate,
            // addedDate, geoCity, geoHash), which must match MediaInfoEntity's constructor.
            while (_stmt.step()) {
                // type is stored as an integer column and narrowed to Int.
                _result.add(MediaInfoEntity(_stmt.getLong(0), _stmt.getLong(1).toInt(), _stmt.getDouble(2), _stmt.getDouble(3),
                    _stmt.getLong(4), _stmt.getLong(5), _stmt.getText(6), _stmt.getText(7)))
            }
            // The list is empty when the table has no rows.
            _result
        }
    }

    /** 删除一条照片位置（相册里已没有这张） */
    fun delete(media: MediaInfoEntity) {
        // The kind 2 adapter binds only media.id, so the other fields of the entity do not matter
        // here.
        performBlocking(db, false, true) { _connection ->
            mediaInfoDeleteAdapter.handle(_connection, media)
        }
    }

    /**
     * Shared by queryBranches and queryAll, whose SELECTs both list geoCity, lat, lng, adCode,
     * name, country in that order; this reads them by position.
     */
    private fun readCities(_stmt: androidx.sqlite.SQLiteStatement): List<CityInfoEntity> {
        val _result = ArrayList<CityInfoEntity>()
        while (_stmt.step()) {
            // For rows from queryBranches, the last three texts are the empty literals that query
            // selects.
            _result.add(CityInfoEntity(_stmt.getText(0), _stmt.getDouble(1), _stmt.getDouble(2),
                _stmt.getText(3), _stmt.getText(4), _stmt.getText(5)))
        }
        return _result
    }
}
