package rb

/** Binding: shrunk kotlinx.coroutines.channels.ClosedSendChannelException (guess). A type alias: the one use catches it. */
typealias t_2 = kotlinx.coroutines.channels.ClosedSendChannelException
