package nodes

/** Binding: a Compose node's property setter (the block of Updater.set: node and value) under a made-up name. */
fun interface ComposeNodeSetter : (Any?, Any?) -> Unit
