package app.entity

/** 城市信息表，见 [CityInfoEntity] */
const val TABLE_FOOTPRINT_CITY = "tb_city_info"

/** 收藏地点表，见 [CollectEntity] */
const val TABLE_FOOTPRINT_COLLECT = "tb_collect"
