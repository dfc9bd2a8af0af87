package app.result

/**
 * Thrown where a `when` over a mode or event meets a branch it does not handle (`kind` 0), or
 * with a message where a record or value has a form the code does not read.
 */
class UnsupportedModeException : RuntimeException {

    constructor(kind: Int) : super("Unsupported mode ($kind)")

    constructor(message: String) : super(message)
}
