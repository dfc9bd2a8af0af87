package app.stats

/** Builds a [MapStatistics] of the given values (CommonUtils.buildWith configures it first). */
class MapStatisticsBuilder(vararg values: Any?) {
    private val values = values.toList()

    fun build(): MapStatistics = MapStatistics(values)
}
