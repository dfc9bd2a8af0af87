package app.database.migration

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.entity.CityInfoEntity
import app.entity.MediaInfoEntity

/**
 * kind 1 inserts a photo location, replacing one with the same id; kind 2 a city, leaving one with
 * the same geoCity as it is (the SQL of MultiEntityInsertAdapter's kinds 1 and 2).
 */
class MediaInsertAdapter(
    @JvmField val kind: Int,
) : EntityInsertAdapter<Any>() {
    override fun createQuery(): String = when (kind) {
        1 -> "INSERT OR REPLACE INTO `tb_media_info` (`id`,`type`,`lat`,`lng`,`takenDate`,`addedDate`,`geoCity`,`geoHash`) VALUES (?,?,?,?,?,?,?,?)"
        else -> "INSERT OR IGNORE INTO `tb_city_info` (`geoCity`,`lat`,`lng`,`adCode`,`name`,`country`) VALUES (?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            1 -> bindMedia(statement, entity as MediaInfoEntity)
            else -> bindCity(statement, entity as CityInfoEntity)
        }
    }

    /** insert, as MediaUpsertAction calls it. */
    fun r(connection: Q3.a_2, entity: Any) {
        insert(connection.r, entity)
    }

    companion object {
        /** Binds the eight tb_media_info columns in table order. */
        fun bindMedia(statement: SQLiteStatement, media: MediaInfoEntity) {
            statement.bindLong(1, media.id)
            statement.bindLong(2, media.type.toLong())
            statement.bindDouble(3, media.lat)
            statement.bindDouble(4, media.lng)
            statement.bindLong(5, media.takenDate)
            statement.bindLong(6, media.addedDate)
            statement.bindText(7, media.geoCity)
            statement.bindText(8, media.geoHash)
        }

        /** Binds the six tb_city_info columns in table order. */
        fun bindCity(statement: SQLiteStatement, city: CityInfoEntity) {
            statement.bindText(1, city.geoCity)
            statement.bindDouble(2, city.lat)
            statement.bindDouble(3, city.lng)
            statement.bindText(4, city.adCode)
            statement.bindText(5, city.name)
            statement.bindText(6, city.country)
        }
    }
}
