package app.util

/** Kind 9: two headings (degrees) count as the same when less than a degree apart, so the map's arrow doesn't jitter. */
fun ValueEquivalence(kind: Int, owner: Any?): (Float, Float) -> Boolean = { old, new ->
    val diff = Math.abs(old - new) % 360f
    minOf(diff, 360f - diff) < 1f
}
