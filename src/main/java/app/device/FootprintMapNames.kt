package app.device

import app.area.MapViewModel

// app.area.MapViewModel's flows under the names the footprint map's screens (AppHelper) read them by.

/** The statistics of the level shown (the server's count of the lit cities, provinces or countries). */
val MapViewModel.statistic get() = statistics

/** The statistics card's tab in China: 0 cities, 1 provinces. */
val MapViewModel.selectedTab get() = pageCounter
