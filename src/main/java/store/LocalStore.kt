package store

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.iq.sports.bean.MotionEntity
import com.iq.sports.bean.MotionLocationEntity

/** 运动数据本地存储：运动记录（tb_motion）与运动轨迹点（tb_motion_location） */
abstract class LocalStore {

    /** 写入一次运动，uuid 已存在时保持原记录 */
    abstract suspend fun insertMotion(motion: MotionEntity)

    /** 写入运动轨迹点，id 已存在的点保持不变 */
    abstract suspend fun insertLocations(locations: List<MotionLocationEntity>)

    /** 删除一次运动（uuid）的全部轨迹点 */
    abstract suspend fun deleteTrackByMotionId(uuid: String)

    /** 所属数据库（观察 tb_motion 变化的查询用） */
    abstract val db: RoomDatabase

    /** 一次运动（uuid）连同它的轨迹点（points，同步时随它上传），没有时为 null */
    abstract suspend fun getWithJsonAsync(uuid: String): MotionEntity?

    /** 一次运动（uuid）的轨迹点，按 offsetTime 升序 */
    abstract suspend fun queryLocations(uuid: String): List<MotionLocationEntity>

    /** 读取一次运动（uuid）轨迹点的查询（在数据库连接上执行） */
    abstract fun locationsQuery(uuid: String): (SQLiteConnection) -> List<MotionLocationEntity>

    /** 删除一次运动（uuid）的记录 */
    abstract suspend fun deleteMotionAsync(uuid: String)

    /** 记下运动（uuid）已同步到服务器 */
    abstract suspend fun markSynced(uuid: String)

    /** 记下运动（uuid）上传后的封面地址 */
    abstract suspend fun updateCover(cover: String, uuid: String)

    /** 运动记录一页，开始时间从新到旧；type < 0 时不分类型 */
    abstract suspend fun getMotions(type: Int, limit: Int, offset: Int): List<MotionEntity>
}
