package app.database.migration

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

/** 照片位置表 tb_media_info 的 DAO */
class MediaDao(val database: RoomDatabase) {

    /** 清空照片位置记录，下次扫描重新读入 */
    fun deleteAll() {
        performBlocking(database, false, true) { _connection ->
            _connection.prepare("DELETE FROM tb_media_info").use { it.step() }
        }
    }
}
