package app.paging

import androidx.paging.PagingConfig

/** Pages of the sport history: 20 motions a page, no placeholders. */
fun MotionPagingConfig(): PagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false)
