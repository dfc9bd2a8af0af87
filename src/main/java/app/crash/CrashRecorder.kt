package app.crash

import app.sport.SportRowContent

/** Records a failed account call: logged and shown, as SportRowContent.reportError does. */
object CrashRecorder {
    fun record(error: Throwable) = SportRowContent.reportError(error)
}
