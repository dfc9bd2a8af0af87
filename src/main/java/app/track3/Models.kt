package app.track3

import app.bean.ModelBean
import com.iq.zujimap.R

/**
 * The vehicles (3D models, "model/<name>.glb" in the assets) a place of the animation can travel
 * with, in unlock groups of four as R.array.unlock_group_entries2 lists their names: group 0 is
 * free, the others are unlocked by the server (listUnlockGroup).
 */
object Models {
    val all: List<ModelBean> = listOf(
        ModelBean("car", "汽车", R.drawable.ic_transport_car, R.drawable.ic_transport_car),
        ModelBean("plane", "飞机", R.drawable.ic_transport_plane, R.drawable.ic_transport_plane),
        ModelBean("train", "火车", R.drawable.ic_transport_train, R.drawable.ic_transport_train),
        ModelBean("ship", "轮船", R.drawable.ic_transport_ship, R.drawable.ic_transport_ship),
        ModelBean("custom_train", "绿皮火车", R.drawable.ic_transport_green, R.drawable.ic_transport_green),
        ModelBean("custom_steam_train", "蒸汽火车", R.drawable.ic_transport_steam, R.drawable.ic_transport_steam),
        ModelBean("custom_high_speed_railway", "高铁", R.drawable.ic_transport_rail, R.drawable.ic_transport_rail),
        ModelBean("custom_railway_high_speed", "复兴号", R.drawable.ic_transport_fxh, R.drawable.ic_transport_fxh),
        ModelBean("bike", "自行车", R.drawable.ic_transport_bike, R.drawable.ic_transport_bike),
        ModelBean("motorbike", "摩托车", R.drawable.ic_transport_moto, R.drawable.ic_transport_moto),
        ModelBean("bus", "大巴", R.drawable.ic_transport_bus, R.drawable.ic_transport_bus),
        ModelBean("balloon", "热气球", R.drawable.ic_transport_balloon, R.drawable.ic_transport_balloon),
    )

    /** The unlock group of a vehicle (0: free). */
    fun group(model: ModelBean): Int = all.indexOf(model) / 4
}
