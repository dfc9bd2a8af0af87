package app.action

/** A city of the album's grid clicked (TemplateItemComposable 0 makes it as CityClickAction(2, city, nav)): DispatchTask 2. */
typealias CityClickAction = http2.DispatchTask
