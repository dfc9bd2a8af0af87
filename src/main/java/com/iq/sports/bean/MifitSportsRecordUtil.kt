/*
 * Estimates a record's kilocalories from its distance and sport type.
 */
package com.iq.sports.bean

/**
 * 运动记录的消耗估算，与运动中界面显示的千卡同一算法：里程（km）× 60 × 运动类型系数
 * （0: 1.036，1: 0.55，2: 0.35，其他类型 0）。
 */
class MifitSportsRecordUtil(private val motion: MotionEntity) {

    /** 千卡；distance 以米计 */
    fun queryKcal(): Float {
        val km = motion.distance / 1000.0f
        // For example, 5000 m of type 0 gives 5 × 60 × 1.036 = 310.8 kcal, and any other type
        // gives 0.
        return (km * 60.0 * when (motion.type) {
            0 -> 1.036
            1 -> 0.55
            2 -> 0.35
            else -> 0.0
        }).toFloat()
    }
}
