package pb

/** Binding: kotlinx.coroutines.CompletedExceptionally (internal there): a failed result, [cause], as MapEventHandler 2 completes a request with it. */
class q_2(@JvmField val cause: Throwable, handled: Boolean)
