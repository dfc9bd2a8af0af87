package asyncimage

/**
 * Stand-in: a made-up-name class of an unidentified library that app.util6.AppUtils.createSourceWrapper builds
 * (nothing calls that helper): the wrapped source and its transform, kept.
 */
class SourceWrapper(val source: Any?, val transform: Function1<*, *>)
