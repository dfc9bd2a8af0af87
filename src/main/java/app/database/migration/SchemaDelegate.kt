/*
 * Supplies the schema callbacks for two SQLite databases from one class: the private constructor
 * stores a variant number, 0 when built from TrackDB_Impl and 1 when built from SportsDB_Impl, and
 * each overridden callback branches on it. createAllTables issues the CREATE statements and writes
 * the identity string into room_master_table, dropAllTables removes the data tables, and
 * onValidateSchema builds an expected TableInfo per table and compares it with what readTableInfo
 * reports from the connection. onOpen forwards to the database holder and onPostMigrate calls
 * CacheManager.reset. The DDL strings and the expected column maps describe the same tables twice,
 * so a change to one must be repeated in the other.
 */
package app.database.migration

import delegate.OpenDelegate
import sqlite.SqliteConnection
import schema.ColumnInfo
import schema.IndexInfo
import androidx.room.util.TableInfo
import tableinfo.readTableInfo
import app.coroutine2.CoroutineScopeHolder
import app.feedback.CacheManager
import sql.execSQL
import com.iq.sports.repository.SportsDB_Impl
import com.iq.track.repository.TrackDB_Impl
import validation.ValidationResult

/**
 * The primary constructor is private, so variant can only be 0 or 1, set by the two secondary
 * constructors. Each when expression sends 0 to the track tables and everything else to the motion
 * tables. hash and oldHash are passed unchanged to OpenDelegate, and database is used only by
 * onOpen.
 */
class SchemaDelegate private constructor(val variant: Int, val database: CoroutineScopeHolder, hash: String, oldHash: String) : OpenDelegate(1, hash, oldHash) {
    /**
     * Variant 1 selects the tb_motion and tb_motion_location branches everywhere below; its hash
     * argument is the same string that createAllTables writes into room_master_table for this
     * variant.
     */
    constructor(db: SportsDB_Impl) : this(1, db, "1e028758eb2e06d128432213bb0bf73f", "3a203d8a4b4e5c8d799f618c0112e8e9")

    /**
     * Variant 0 selects the five track tables; as with the other constructor, its hash argument
     * must stay identical to the string inserted by the variant 0 branch of createAllTables.
     */
    constructor(db: TrackDB_Impl) : this(0, db, "3ab27c9bf7f21bf9c60fc6e7927755f3", "cb7ed370275404c01772b3ac682f9718")

    /**
     * Because every statement uses IF NOT EXISTS, running this on a database that already has a
     * table leaves that table as it is, even if its columns differ; such a mismatch is only
     * reported later by onValidateSchema.
     */
    override fun createAllTables(connection: SqliteConnection) = when (variant) {
        0 -> {
            connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_media_info` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `takenDate` INTEGER NOT NULL, `addedDate` INTEGER NOT NULL, `geoCity` TEXT NOT NULL, `geoHash` TEXT NOT NULL, PRIMARY KEY(`id`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_city_info` (`geoCity` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `adCode` TEXT NOT NULL, `name` TEXT NOT NULL, `country` TEXT NOT NULL, PRIMARY KEY(`geoCity`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_track` (`uuid` TEXT NOT NULL, `uid` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `count` INTEGER NOT NULL, `distance` REAL NOT NULL, `stayCount` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
            // AUTOINCREMENT makes SQLite hand out ids that are never reused after rows are
            // deleted, unlike the plain INTEGER primary key of tb_media_info, which is supplied by
            // the caller.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_track_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `alt` REAL NOT NULL, `acc` REAL NOT NULL, `time` INTEGER NOT NULL, `uuid` TEXT NOT NULL)")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_collect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)")
            // room_master_table is created alongside the data tables but is not in the drop list,
            // so it survives dropAllTables.
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE on the fixed id keeps exactly one row, so repeated calls overwrite
            // the stored identity string instead of adding rows.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ab27c9bf7f21bf9c60fc6e7927755f3')")
        }

        else -> {
            // steps and cover have no NOT NULL, so they accept nulls; onValidateSchema reflects
            // this with false as the last ColumnInfo argument for those two columns.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_motion` (`uuid` TEXT NOT NULL, `uid` INTEGER NOT NULL, `type` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `distance` REAL NOT NULL, `climbAltitude` INTEGER NOT NULL, `speedMax` REAL NOT NULL, `steps` INTEGER, `cover` TEXT, `synced` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_motion_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `offsetTime` INTEGER NOT NULL, `alt` REAL)")
            // The index is created after its table because CREATE INDEX needs the table to exist;
            // its name and column must match the IndexInfo expected in onValidateSchema.
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_motion_location_uuid` ON `tb_motion_location` (`uuid`)")
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Same single-row overwrite as the variant 0 branch, here with the hash given by the
            // SportsDB_Impl constructor.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e028758eb2e06d128432213bb0bf73f')")
        }
    }

    /**
     * Only data tables are dropped; index_tb_motion_location_uuid goes away with its table,
     * because SQLite drops a table's indices together with it, and room_master_table is kept.
     */
    override fun dropAllTables(connection: SqliteConnection) = when (variant) {
        0 -> {
            connection.execSQL("DROP TABLE IF EXISTS `tb_media_info`")
            connection.execSQL("DROP TABLE IF EXISTS `tb_city_info`")
            connection.execSQL("DROP TABLE IF EXISTS `tb_track`")
            connection.execSQL("DROP TABLE IF EXISTS `tb_track_point`")
            connection.execSQL("DROP TABLE IF EXISTS `tb_collect`")
        }

        else -> {
            connection.execSQL("DROP TABLE IF EXISTS `tb_motion`")
            connection.execSQL("DROP TABLE IF EXISTS `tb_motion_location`")
        }
    }

    override fun onCreate(connection: SqliteConnection) {
        when (variant) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * Both variants forward the connection to the database holder, so any open-time work lives
     * there, not in this class.
     */
    override fun onOpen(connection: SqliteConnection) = when (variant) {
        0 -> {
            database.onOpen(connection)
        }

        else -> {
            database.onOpen(connection)
        }
    }

    override fun onPreMigrate(connection: SqliteConnection) = when (variant) {
        0 -> {}
        else -> {}
    }

    /**
     * Both branches call CacheManager.reset with the connection, so cached state tied to the
     * database is reset after a migration of either variant.
     */
    override fun onPostMigrate(connection: SqliteConnection) = when (variant) {
        0 -> {
            CacheManager.reset(connection)
        }

        else -> {
            CacheManager.reset(connection)
        }
    }

    /**
     * Tables are checked one by one in a fixed order and the first mismatch returns at once, so
     * later tables are not read; only when every table matches does a branch reach its final
     * success result.
     */
    override fun onValidateSchema(connection: SqliteConnection): ValidationResult {
        return when (variant) {
            0 -> {
                // Each column map is keyed by column name; the first ColumnInfo argument is 1 only
                // for the column marked PRIMARY KEY in createAllTables, and the last argument is
                // true exactly for the NOT NULL columns.
                val _columnsTbMediaInfo = mutableMapOf<String, ColumnInfo>()
                _columnsTbMediaInfo.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
                _columnsTbMediaInfo.put("type", ColumnInfo(0, 1, "type", "INTEGER", null, true))
                _columnsTbMediaInfo.put("lat", ColumnInfo(0, 1, "lat", "REAL", null, true))
                _columnsTbMediaInfo.put("lng", ColumnInfo(0, 1, "lng", "REAL", null, true))
                _columnsTbMediaInfo.put("takenDate", ColumnInfo(0, 1, "takenDate", "INTEGER", null, true))
                _columnsTbMediaInfo.put("addedDate", ColumnInfo(0, 1, "addedDate", "INTEGER", null, true))
                _columnsTbMediaInfo.put("geoCity", ColumnInfo(0, 1, "geoCity", "TEXT", null, true))
                _columnsTbMediaInfo.put("geoHash", ColumnInfo(0, 1, "geoHash", "TEXT", null, true))
                // An empty foreign key set states that the table is expected to have no foreign
                // keys, so a live table that had one would fail the comparison.
                val _foreignKeysTbMediaInfo = mutableSetOf<Nothing>()
                val _indicesTbMediaInfo = mutableSetOf<IndexInfo>()
                // The expected description is assembled from the maps above and then compared with
                // the live one read back from the connection under the same table name.
                val _infoTbMediaInfo = TableInfo("tb_media_info", _columnsTbMediaInfo, _foreignKeysTbMediaInfo, _indicesTbMediaInfo)
                val _existingTbMediaInfo = connection.readTableInfo("tb_media_info")
                // Any difference fails, for example if an older tb_media_info lacked the geoHash
                // column, the maps would hold eight expected columns against seven found, and this
                // branch returns before tb_city_info is read.
                if (!_infoTbMediaInfo.equals(_existingTbMediaInfo)) {
                    // The message embeds both descriptions through string templates, so the
                    // failing table's expected and found layouts appear side by side.
                    return ValidationResult(false, "tb_media_info(com.iq.track.bean.MediaInfoEntity).\n Expected:\n$_infoTbMediaInfo\n Found:\n$_existingTbMediaInfo", 1)
                }
                // tb_city_info uses its TEXT column geoCity as the primary key, which is why
                // geoCity, not an id, carries the 1 in the first argument here.
                val _columnsTbCityInfo = mutableMapOf<String, ColumnInfo>()
                _columnsTbCityInfo.put("geoCity", ColumnInfo(1, 1, "geoCity", "TEXT", null, true))
                _columnsTbCityInfo.put("lat", ColumnInfo(0, 1, "lat", "REAL", null, true))
                _columnsTbCityInfo.put("lng", ColumnInfo(0, 1, "lng", "REAL", null, true))
                _columnsTbCityInfo.put("adCode", ColumnInfo(0, 1, "adCode", "TEXT", null, true))
                _columnsTbCityInfo.put("name", ColumnInfo(0, 1, "name", "TEXT", null, true))
                _columnsTbCityInfo.put("country", ColumnInfo(0, 1, "country", "TEXT", null, true))
                val _foreignKeysTbCityInfo = mutableSetOf<Nothing>()
                val _indicesTbCityInfo = mutableSetOf<IndexInfo>()
                val _infoTbCityInfo = TableInfo("tb_city_info", _columnsTbCityInfo, _foreignKeysTbCityInfo, _indicesTbCityInfo)
                val _existingTbCityInfo = connection.readTableInfo("tb_city_info")
                if (!_infoTbCityInfo.equals(_existingTbCityInfo)) {
                    return ValidationResult(false, "tb_city_info(com.iq.track.bean.CityInfoEntity).\n Expected:\n$_infoTbCityInfo\n Found:\n$_existingTbCityInfo", 1)
                }
                // tb_track is keyed by the TEXT column uuid; a track with count 0 is still a valid
                // row, since the schema only demands non-null values.
                val _columnsTbTrack = mutableMapOf<String, ColumnInfo>()
                _columnsTbTrack.put("uuid", ColumnInfo(1, 1, "uuid", "TEXT", null, true))
                _columnsTbTrack.put("uid", ColumnInfo(0, 1, "uid", "INTEGER", null, true))
                _columnsTbTrack.put("startTime", ColumnInfo(0, 1, "startTime", "INTEGER", null, true))
                _columnsTbTrack.put("endTime", ColumnInfo(0, 1, "endTime", "INTEGER", null, true))
                _columnsTbTrack.put("count", ColumnInfo(0, 1, "count", "INTEGER", null, true))
                _columnsTbTrack.put("distance", ColumnInfo(0, 1, "distance", "REAL", null, true))
                _columnsTbTrack.put("stayCount", ColumnInfo(0, 1, "stayCount", "INTEGER", null, true))
                _columnsTbTrack.put("finished", ColumnInfo(0, 1, "finished", "INTEGER", null, true))
                _columnsTbTrack.put("synced", ColumnInfo(0, 1, "synced", "INTEGER", null, true))
                val _foreignKeysTbTrack = mutableSetOf<Nothing>()
                val _indicesTbTrack = mutableSetOf<IndexInfo>()
                val _infoTbTrack = TableInfo("tb_track", _columnsTbTrack, _foreignKeysTbTrack, _indicesTbTrack)
                val _existingTbTrack = connection.readTableInfo("tb_track")
                if (!_infoTbTrack.equals(_existingTbTrack)) {
                    return ValidationResult(false, "tb_track(com.iq.track.bean.TrackEntity).\n Expected:\n$_infoTbTrack\n Found:\n$_existingTbTrack", 1)
                }
                // Checked only after tb_media_info, tb_city_info and tb_track have all matched; a
                // mismatch in tb_track would already have returned.
                val _columnsTbTrackPoint = mutableMapOf<String, ColumnInfo>()
                _columnsTbTrackPoint.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
                _columnsTbTrackPoint.put("lat", ColumnInfo(0, 1, "lat", "REAL", null, true))
                _columnsTbTrackPoint.put("lng", ColumnInfo(0, 1, "lng", "REAL", null, true))
                _columnsTbTrackPoint.put("alt", ColumnInfo(0, 1, "alt", "REAL", null, true))
                _columnsTbTrackPoint.put("acc", ColumnInfo(0, 1, "acc", "REAL", null, true))
                _columnsTbTrackPoint.put("time", ColumnInfo(0, 1, "time", "INTEGER", null, true))
                _columnsTbTrackPoint.put("uuid", ColumnInfo(0, 1, "uuid", "TEXT", null, true))
                val _foreignKeysTbTrackPoint = mutableSetOf<Nothing>()
                val _indicesTbTrackPoint = mutableSetOf<IndexInfo>()
                val _infoTbTrackPoint = TableInfo("tb_track_point", _columnsTbTrackPoint, _foreignKeysTbTrackPoint, _indicesTbTrackPoint)
                val _existingTbTrackPoint = connection.readTableInfo("tb_track_point")
                if (!_infoTbTrackPoint.equals(_existingTbTrackPoint)) {
                    return ValidationResult(false, "tb_track_point(com.iq.track.bean.TrackPointEntity).\n Expected:\n$_infoTbTrackPoint\n Found:\n$_existingTbTrackPoint", 1)
                }
                // tb_collect is the last track table checked, so reaching the success result below
                // means all five tables matched.
                val _columnsTbCollect = mutableMapOf<String, ColumnInfo>()
                _columnsTbCollect.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
                _columnsTbCollect.put("uid", ColumnInfo(0, 1, "uid", "INTEGER", null, true))
                _columnsTbCollect.put("name", ColumnInfo(0, 1, "name", "TEXT", null, true))
                _columnsTbCollect.put("description", ColumnInfo(0, 1, "description", "TEXT", null, true))
                _columnsTbCollect.put("latitude", ColumnInfo(0, 1, "latitude", "REAL", null, true))
                _columnsTbCollect.put("longitude", ColumnInfo(0, 1, "longitude", "REAL", null, true))
                val _foreignKeysTbCollect = mutableSetOf<Nothing>()
                val _indicesTbCollect = mutableSetOf<IndexInfo>()
                val _infoTbCollect = TableInfo("tb_collect", _columnsTbCollect, _foreignKeysTbCollect, _indicesTbCollect)
                val _existingTbCollect = connection.readTableInfo("tb_collect")
                if (!_infoTbCollect.equals(_existingTbCollect)) {
                    return ValidationResult(false, "tb_collect(com.iq.track.bean.CollectEntity).\n Expected:\n$_infoTbCollect\n Found:\n$_existingTbCollect", 1)
                }
                // A null message with true marks success for the variant 0 branch.
                ValidationResult(true, null, 1)
            }

            else -> {
                // The motion branch runs for variant 1 and checks tb_motion before
                // tb_motion_location.
                val _columnsTbMotion = mutableMapOf<String, ColumnInfo>()
                _columnsTbMotion.put("uuid", ColumnInfo(1, 1, "uuid", "TEXT", null, true))
                _columnsTbMotion.put("uid", ColumnInfo(0, 1, "uid", "INTEGER", null, true))
                _columnsTbMotion.put("type", ColumnInfo(0, 1, "type", "INTEGER", null, true))
                _columnsTbMotion.put("startTime", ColumnInfo(0, 1, "startTime", "INTEGER", null, true))
                _columnsTbMotion.put("endTime", ColumnInfo(0, 1, "endTime", "INTEGER", null, true))
                _columnsTbMotion.put("duration", ColumnInfo(0, 1, "duration", "INTEGER", null, true))
                _columnsTbMotion.put("distance", ColumnInfo(0, 1, "distance", "REAL", null, true))
                _columnsTbMotion.put("climbAltitude", ColumnInfo(0, 1, "climbAltitude", "INTEGER", null, true))
                _columnsTbMotion.put("speedMax", ColumnInfo(0, 1, "speedMax", "REAL", null, true))
                // false as the last argument matches the nullable steps column in the CREATE
                // statement; turning it to true without changing the DDL would make every existing
                // database fail validation.
                _columnsTbMotion.put("steps", ColumnInfo(0, 1, "steps", "INTEGER", null, false))
                _columnsTbMotion.put("cover", ColumnInfo(0, 1, "cover", "TEXT", null, false))
                _columnsTbMotion.put("synced", ColumnInfo(0, 1, "synced", "INTEGER", null, true))
                val _foreignKeysTbMotion = mutableSetOf<Nothing>()
                val _indicesTbMotion = mutableSetOf<IndexInfo>()
                val _infoTbMotion = TableInfo("tb_motion", _columnsTbMotion, _foreignKeysTbMotion, _indicesTbMotion)
                val _existingTbMotion = connection.readTableInfo("tb_motion")
                if (!_infoTbMotion.equals(_existingTbMotion)) {
                    return ValidationResult(false, "tb_motion(com.iq.sports.bean.MotionEntity).\n Expected:\n$_infoTbMotion\n Found:\n$_existingTbMotion", 1)
                }
                // tb_motion_location is checked only if tb_motion matched in full.
                val _columnsTbMotionLocation = mutableMapOf<String, ColumnInfo>()
                _columnsTbMotionLocation.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
                _columnsTbMotionLocation.put("uuid", ColumnInfo(0, 1, "uuid", "TEXT", null, true))
                _columnsTbMotionLocation.put("lat", ColumnInfo(0, 1, "lat", "REAL", null, true))
                _columnsTbMotionLocation.put("lng", ColumnInfo(0, 1, "lng", "REAL", null, true))
                _columnsTbMotionLocation.put("offsetTime", ColumnInfo(0, 1, "offsetTime", "INTEGER", null, true))
                // alt is the only nullable column in this table, in line with its CREATE
                // statement.
                _columnsTbMotionLocation.put("alt", ColumnInfo(0, 1, "alt", "REAL", null, false))
                val _foreignKeysTbMotionLocation = mutableSetOf<Nothing>()
                val _indicesTbMotionLocation = mutableSetOf<IndexInfo>()
                // Unlike every other table here, this one expects an index, so a database missing
                // index_tb_motion_location_uuid, or indexing a different column, fails validation.
                _indicesTbMotionLocation.add(IndexInfo("index_tb_motion_location_uuid", false, listOf("uuid"), listOf("ASC")))
                val _infoTbMotionLocation = TableInfo("tb_motion_location", _columnsTbMotionLocation, _foreignKeysTbMotionLocation, _indicesTbMotionLocation)
                val _existingTbMotionLocation = connection.readTableInfo("tb_motion_location")
                if (!_infoTbMotionLocation.equals(_existingTbMotionLocation)) {
                    // Reporting a failure here means tb_motion has already passed, so the problem
                    // is limited to this table.
                    return ValidationResult(false, "tb_motion_location(com.iq.sports.bean.MotionLocationEntity).\n Expected:\n$_infoTbMotionLocation\n Found:\n$_existingTbMotionLocation", 1)
                }
                // Success for the motion branch, reached only after both motion tables matched.
                ValidationResult(true, null, 1)
            }
        }
    }
}
