package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 城市信息
 *
 * @property geoCity  Media表中保存的城市信息
 * @property lat       城市中心点纬度
 * @property lng       城市中心点经度
 * @property adCode    城市adcode
 * @property name      城市名
 * @property country   国家名
 */
@Entity(
    tableName = TABLE_FOOTPRINT_CITY,
    indices = [Index(name = "lat_lng", value = ["lat", "lng"], unique = true)]
)
/**
 * The unique lat_lng index means inserting a second city with the same center coordinates
 * conflicts, even when geo_city differs.
 */
data class CityInfoEntity(
    @PrimaryKey @ColumnInfo(name = "geo_city") val geoCity: String,
    @ColumnInfo(name = "lat") val lat: Double,
    @ColumnInfo(name = "lng") val lng: Double,
    @ColumnInfo(name = "ad_code") val adCode: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "country") val country: String,
)
