/*
 * Passes an uncaught exception to the reporter, or null in its place when exception catching is
 * off in AnalyticsConfig, and then forwards the exception to the handler stored in defaultHandler.
 */
package app.analytics;

import com.umeng.analytics.AnalyticsConfig;

public final class CrashHandler implements
        Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;

    public com.umeng.analytics.a_2 reporter;

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
            Thread.UncaughtExceptionHandler previousHandler = this.defaultHandler;
            if (AnalyticsConfig.CATCH_EXCEPTION) {
                this.reporter.h(throwable);
            } else {
                this.reporter.h(null);
            }
            // The stored handler is called only when it is non-null and is not the handler
            // currently installed as the process default.
            if (previousHandler != null && previousHandler != Thread.getDefaultUncaughtExceptionHandler()) {
                previousHandler.uncaughtException(thread, throwable);
            }
    }
}
