/*
 * Builds a Throwable for a failed initialization and keeps the original exception as its cause.
 * Its message reports the attempt count, the exception's class, the time since
 * MapboxInitializer.create ran, that initializer's stored failure and cause, the native library
 * file names, and the instant-app flag.
 */
package com.mapbox.maps

import android.content.Context
import android.os.SystemClock
import java.io.File

internal class MapboxInitializerException(
    attempt: Int,
    context: Context,
    exception: Throwable
) : Throwable(
    buildMessage(attempt, context, exception),
    exception
)

private fun buildMessage(
    attemptCount: Int,
    context: Context,
    exception: Throwable
): String {
    /**
     * If a package manager query fails, runCatching turns it into null in the text.
     */
    val runCatchingIsInstantApp = runCatching {
        context.packageManager?.isInstantApp
    }
    val libsListRC = runCatching {
        context.packageManager?.getApplicationInfo(context.packageName, 0)?.let { appInfo ->
            val fileRef = File(appInfo.nativeLibraryDir)
            // A directory that cannot be listed gives an empty string.
            fileRef.list()?.toList() ?: ""
        }
    }
    val startedAtMillis = MapboxInitializer.startedAtMillis
    val startedAtMessage = if (startedAtMillis != null) {
        "initializer called ${SystemClock.elapsedRealtime() - startedAtMillis}ms ago"
    } else {
        "initializer not called"
    }
    return "Failed to initialize: Attempt=$attemptCount, exception=[${exception::class.java.simpleName}], " +
            "$startedAtMessage, " +
            "initializerFailure=[${MapboxInitializer.initFailure?.javaClass?.simpleName}], " +
            "initializerFailure.cause=[${MapboxInitializer.initFailure?.cause?.javaClass?.simpleName}], " +
            "extractedNativeLibs=[${libsListRC.getOrNull()}], " +
            "isInstantApp=[${runCatchingIsInstantApp.getOrNull()}]," +
            ""
}
