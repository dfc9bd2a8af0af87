package app.lambda

/**
 * Something with a position that can be moved to another (written from RefreshSuspend, its only
 * user: moveTo(0) moves it back to the first position).
 */
fun interface Point2 {
    suspend fun moveTo(position: Int)
}
