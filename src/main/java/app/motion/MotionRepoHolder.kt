package app.motion

/** The sports service, made once the app is up (app.flow.ServiceInitCoroutine); null before. */
object MotionRepoHolder {
    @JvmField
    @Volatile
    var motionRemote: MotionRemote? = null

    /** The same as [motionRemote]. */
    val remote: MotionRemote? get() = motionRemote
}
