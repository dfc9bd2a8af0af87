package app.sport.motion

class RepeatUntilEmptyCoroutine(
    private val owner: MotionViewModel,
) {
    suspend operator fun invoke() {
        // Loads pages starting at 1 until a page yields no entries.
        var next = 1
        while (true) {
            val t = next
            next = t + 1
            // The loop stops when a page returns zero or less. If page 3 returns 0, pages 1 to 3
            // are requested.
            if (owner.loadServerMotions(t) <= 0) break
        }
    }
}
