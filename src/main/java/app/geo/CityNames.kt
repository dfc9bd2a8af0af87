package app.geo

/**
 * The short names places are shown with: a city whose official name is long (autonomous
 * prefectures, leagues, regions) by the name people use for it. Place names found by a search or a
 * reverse geocode start with the short name of their city.
 */
object CityNames {
    val aliases: Lazy<Map<String, String>> = lazy {
        mapOf(
            "延边朝鲜族自治州" to "延边州",
            "恩施土家族苗族自治州" to "恩施州",
            "湘西土家族苗族自治州" to "湘西州",
            "阿坝藏族羌族自治州" to "阿坝州",
            "甘孜藏族自治州" to "甘孜州",
            "凉山彝族自治州" to "凉山州",
            "黔东南苗族侗族自治州" to "黔东南州",
            "黔南布依族苗族自治州" to "黔南州",
            "黔西南布依族苗族自治州" to "黔西南州",
            "楚雄彝族自治州" to "楚雄州",
            "红河哈尼族彝族自治州" to "红河州",
            "文山壮族苗族自治州" to "文山州",
            "西双版纳傣族自治州" to "西双版纳",
            "大理白族自治州" to "大理",
            "德宏傣族景颇族自治州" to "德宏州",
            "怒江傈僳族自治州" to "怒江州",
            "迪庆藏族自治州" to "迪庆州",
            "临夏回族自治州" to "临夏州",
            "甘南藏族自治州" to "甘南州",
            "海北藏族自治州" to "海北州",
            "黄南藏族自治州" to "黄南州",
            "海南藏族自治州" to "海南州",
            "果洛藏族自治州" to "果洛州",
            "玉树藏族自治州" to "玉树州",
            "海西蒙古族藏族自治州" to "海西州",
            "昌吉回族自治州" to "昌吉州",
            "博尔塔拉蒙古自治州" to "博州",
            "巴音郭楞蒙古自治州" to "巴州",
            "克孜勒苏柯尔克孜自治州" to "克州",
            "伊犁哈萨克自治州" to "伊犁州",
            "锡林郭勒盟" to "锡林郭勒",
            "阿拉善盟" to "阿拉善",
            "兴安盟" to "兴安盟",
            "大兴安岭地区" to "大兴安岭",
        )
    }

    /** The short name a found place's name starts with, by the place's city. */
    val cityPrefixMap: Map<String, String> get() = aliases.value
}

/** [CityNames.aliases]. */
val cityAliases: Map<String, String> get() = CityNames.aliases.value
