package app.icons

import android.content.Context

/** A marker icon from a drawable of the app: [key] is its resource id, the key the icon cache keeps it under. */
class IconSource(@JvmField val context: Context, @JvmField val key: Int)
