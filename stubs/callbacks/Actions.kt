package callbacks

/** Binding: kotlin's Function0 (a click or init callback) under a made-up name. */
typealias Action = kotlin.jvm.functions.Function0<Any?>

/** Binding: kotlin's Function2 (a suspend effect body or a two-argument callback) under a made-up name. */
typealias BiAction = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
