package map

/** The about page's agreement (1) and privacy (2) rows, as TrailComposables names them: OpenPageAction's modes 1 and 2. */
typealias AboutActions = app.track3.OpenPageAction
