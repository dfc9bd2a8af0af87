/*
 * When loadingState holds false, builds a cancel-by-tag request for "loadMedia" from the object
 * that f4.r_2.Q returns for the application context, and hands its parts to b6.a_2.w. When it
 * holds true, nothing happens.
 */
package app.map.ui

import V.X_2
import android.content.Context

/**
 * Cancels all work tagged "loadMedia" while the state flag is false.
 */
class LoadMediaCanceller(
    private val loadingState: X_2,
    private val context: Context,
) : suspend (pb.x_2) -> Unit {
    override suspend fun invoke(p1: pb.x_2) {
        // loadingState.value must be a Boolean; any other value makes this cast throw.
        if (!(loadingState.value as Boolean)) {
            val appContext = context.applicationContext
            val workManager = f4.r_2.Q(appContext)
            val schedulerKey = workManager.k_2.m
            val tag = "CancelWorkByTag_loadMedia"
            val lockedTask = workManager.m.b as E3.K_2
            b6.a_2.w(
                schedulerKey,
                tag,
                lockedTask,
                o4.a_2(workManager, 1),
            )
        }
    }
}
