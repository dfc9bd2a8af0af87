package app.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * 收藏表
 *
 * @property uid         city id
 * @property name        城市名称
 * @property description 城市描述
 * @property latitude    城市中心点纬度
 * @property longitude   城市中心点经度
 *
 */
@Parcelize
@Entity(
    tableName = TABLE_FOOTPRINT_COLLECT,
)
/**
 * id defaults to 0 with autoGenerate, so Room assigns a fresh key on insert; uid is not unique
 * here.
 */
data class CollectEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int = 0,
    @ColumnInfo(name = "uid") @JvmField val uid: Long = 0,
    @ColumnInfo(name = "name") val name: String = "",
    @ColumnInfo(name = "description") val description: String = "",
    @ColumnInfo(name = "latitude") val latitude: Double = 0.0,
    @ColumnInfo(name = "longitude") val longitude: Double = 0.0,
) : Parcelable
