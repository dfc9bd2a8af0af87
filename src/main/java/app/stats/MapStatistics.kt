package app.stats

/** What a [MapStatisticsBuilder] built: the values it was made with. */
class MapStatistics(val values: List<Any?>)
