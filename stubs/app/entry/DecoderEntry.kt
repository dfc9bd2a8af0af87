package app.entry

/**
 * Binding: the entry coil's image loader keeps for each decoder the service loader found (ServiceProvider 13 makes
 * one per decoder; what else it holds R8 dropped).
 */
class DecoderEntry
