/*
 * Wraps one Room EntityDeleteOrUpdateAdapter whose SQL and binding both branch on the same kind.
 * The two updates fill their SET values through MultiEntityInsertAdapter's binder, then bind the
 * key into the WHERE placeholder. handle and U both return the number of rows changed, which is 0
 * when no row has the key.
 */
package app.database.migration

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.entity.CityInfoEntity
import app.entity.MediaInfoEntity

/**
 * Updates or deletes one row by its key: kind 0 a photo location by id, 1 a city by geoCity, 2
 * deletes a photo location by id.
 */
class MediaUpdateAdapter(
    @JvmField val kind: Int,
) {
    private val adapter = object : EntityDeleteOrUpdateAdapter<Any>() {
        override fun createQuery(): String = when (kind) {
            // Eight SET placeholders come first, so the WHERE id is placeholder 9. id is set to
            // the value it is matched by.
            0 -> "UPDATE OR ABORT `tb_media_info` SET `id` = ?,`type` = ?,`lat` = ?,`lng` = ?,`takenDate` = ?,`addedDate` = ?,`geoCity` = ?,`geoHash` = ? WHERE `id` = ?"
            // Six SET placeholders come first, so the WHERE geoCity is placeholder 7.
            1 -> "UPDATE OR ABORT `tb_city_info` SET `geoCity` = ?,`lat` = ?,`lng` = ?,`adCode` = ?,`name` = ?,`country` = ? WHERE `geoCity` = ?"
            else -> "DELETE FROM `tb_media_info` WHERE `id` = ?"
        }

        override fun bind(statement: SQLiteStatement, entity: Any) {
            when (kind) {
                0 -> {
                    val media = entity as MediaInfoEntity
                    // A new kind 1 insert adapter binds the SET values on each call; its column
                    // order must match this UPDATE.
                    MultiEntityInsertAdapter(1).h(Q3.c_2.wrap(statement), media)
                    statement.bindLong(9, media.id)
                }
                1 -> {
                    val city = entity as CityInfoEntity
                    MultiEntityInsertAdapter(2).h(Q3.c_2.wrap(statement), city)
                    // The key is the entity's current geoCity, so only the row already stored
                    // under that value is updated.
                    statement.bindText(7, city.geoCity)
                }
                else -> statement.bindLong(1, (entity as MediaInfoEntity).id)
            }
        }
    }

    /** Rows changed. */
    fun handle(connection: SQLiteConnection, entity: Any): Int = adapter.handle(connection, entity)

    /** handle, as MediaUpsertAction calls it. */
    fun U(connection: Q3.a_2, entity: Any): Int = adapter.handle(connection.r, entity)
}
