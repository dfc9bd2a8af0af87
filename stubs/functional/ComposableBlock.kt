package functional

/** Binding: kotlin.jvm.functions.Function2 under a made-up name: a content lambda's (composer, changed) invoke. */
typealias ComposableBlock = Function2<Any?, Any?, Any?>
