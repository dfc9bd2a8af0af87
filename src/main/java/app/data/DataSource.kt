package app.data

import android.content.Context

/** Data a page reloads each time it shows again (ScreenLambda 8's RefreshTask). */
fun interface DataSource {
    suspend fun refresh(context: Context)
}
