package rb

/**
 * Binding: shrunk kotlinx.coroutines.flow.internal.SendingCollector (guess: a collector holding the channel it
 * sends to); d = the channel.
 */
class w_2(@JvmField val d: A_2)
