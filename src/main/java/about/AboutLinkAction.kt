package about

/** The about page's outside links (kind 2 the ministry's filing site, 3 the app store's page) as TrailComposables names them: DeferredAppSetup's kinds. */
typealias AboutLinkAction = app.login.ui.DeferredAppSetup
