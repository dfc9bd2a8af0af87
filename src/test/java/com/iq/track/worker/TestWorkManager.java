package com.iq.track.worker;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/** WorkManager with an in-memory work database, as its test helper makes it (Kotlin can't name this factory). */
final class TestWorkManager {
    private TestWorkManager() {
    }

    static WorkManagerImpl create(Context context, Configuration configuration) {
        return WorkManagerImplExtKt.createTestWorkManager(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()));
    }
}
