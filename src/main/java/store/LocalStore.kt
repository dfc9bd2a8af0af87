package store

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
}
