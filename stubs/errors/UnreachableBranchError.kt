package errors

/** Binding: Kotlin's NoWhenBranchMatchedException (a `when` with no matching branch) under a made-up name. */
fun UnreachableBranchError(marker: Int): Throwable = NoWhenBranchMatchedException()
