package toggles

/** Stand-in: an unidentified library's toggle value that app.util6.AppUtils.RememberedStateContent hands on (nothing calls it): its kind and state. */
class Toggle(val kind: Int, val on: Boolean)
