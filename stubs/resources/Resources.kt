@file:JvmName("ResourceBindings")

package resources

/** Binding: kotlin.NoWhenBranchMatchedException under a made-up name (the argument is R8's constructor marker). */
fun NoMatchingBranchException(marker: Int): Throwable = NoWhenBranchMatchedException()
