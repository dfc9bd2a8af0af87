/*
 * Provides builder functions that each capture one dependency and return a suspend lambda, to be
 * run later as a data-loading or flow-collector step. Some steps read tracks for the current user,
 * either as a one-shot list between two dates or as a flow over a millisecond range. One step
 * emits timer seconds chosen by the running flag. The paging steps chain: nextGeneration derives a
 * new generation from the previous one, and pagingDataStep wraps each generation's event stream
 * together with its receivers before emitting it.
 */
package app.track3

import android.os.Build
import android.util.Log
import app.account.AccountManager
import app.db.TrackQuery
import app.timer.TimerState
import app.timer.TimerTicks
import app.util.TimeUtils
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

// Loads the tracks from the start of the first day to the last millisecond of the last day
internal fun tracksBetween(viewModel: TrackListViewModel): suspend (LocalDate, LocalDate) -> List<*> = { start, end ->
    val startMillis = TimeUtils.toEpochMillis(start.atStartOfDay())
    val endMillis = TimeUtils.toEpochMillis(end.atStartOfDay().plusDays(1L)) - 1L
    val dao = viewModel.trackDao()
    val userId = AccountManager.currentUserId()
    Y8.f_2.M(dao.database, true, false, TrackQuery(startMillis, endMillis, userId, 2)) as List<*>
}

// Observes the track table for the given time range; an empty range emits nothing
internal fun tracksInRangeFlow(viewModel: TrackListViewModel): suspend FlowCollector<Any?>.(LongRange) -> Unit = { range ->
    val flow: Flow<Any?> = if (range.first > range.last) {
        // A reversed range such as 10..5 means nothing to observe, so the returned flow completes
        // without emitting.
        emptyFlow()
    } else {
        val dao = viewModel.trackDao()
        val userId = AccountManager.currentUserId()
        // Both range ends are passed on inclusively, first as the lower bound and last as the
        // upper bound.
        A8.j.C(dao.database, arrayOf("tb_track"), TrackQuery(userId, range.first, range.last, 3))
    }
    emitAll(flow)
}

/**
 * Each incoming value produces exactly one emission, made only after transform has finished
 * suspending.
 */
internal fun <T, R> mapLatestStep(transform: suspend (T) -> R): suspend FlowCollector<R>.(T) -> Unit = { value ->
    emit(transform(value))
}

// While running the ticks are emitted, otherwise the whole duration in seconds
internal fun timerSeconds(timer: TimerState): suspend FlowCollector<Any?>.(Boolean) -> Unit = { running ->
    val flow = if (running) {
        W8.r_2(TimerTicks(timer, null))
    } else {
        // The stored milliseconds are divided by 1000 to get seconds, so 90000 becomes 90.
        W8.r_2(3, timer.durationMillis / 1000)
    }
    emitAll(flow)
}

internal fun cachedPagingStep(owner: k2.a_2): suspend FlowCollector<Any?>.(z3.s0_2) -> Unit = { data ->
    emit(z3.G_2(owner, data))
}

// Builds the next paging generation, reusing the previous paging state for the refresh key
internal fun nextGeneration(fetcher: z3.S_2): suspend (z3.L_2?, Boolean) -> z3.L_2 = { previous, _ ->
    val pagingSource = z3.S_2.a(fetcher, previous?.a?.b)
    var state: z3.I0? = if (previous == null) null else previous.a.e()
    if (state?.a.isNullOrEmpty() && previous != null) {
        // When the previous generation's own state is missing or has an empty list, its stored
        // fallback state is used instead, but only if that fallback's list is not empty.
        val lastState = previous.b
        if (lastState != null && !lastState.a.isEmpty()) {
            state = lastState
        }
    }
    if (state?.b == null) {
        // This second check can override the choice above: a state without an anchor is replaced
        // by the previous fallback whenever that one has an anchor.
        if (previous != null && previous.b?.b != null) {
            state = previous.b
        }
    }
    val initialKey: Int? = if (state == null) {
        null
    } else {
        val anchor = state.b
        // The key backs off five positions from the anchor and is clamped at zero, so anchor 12
        // gives 7, anchor 3 gives 0, and no anchor gives a null key.
        val key = if (anchor != null) maxOf(0, anchor - 5) else null
        if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
            Log.d("Paging", "Refresh key $key returned from PagingSource $pagingSource", null)
        }
        key
    }
    if (previous != null) {
        previous.a.i.g(null)
    }
    if (previous != null) {
        previous.c.g(null)
    }
    val snapshot = z3.l0_2(initialKey, pagingSource, fetcher.b, fetcher.d.b as V8.g1_2, state, fetcher::refresh)
    z3.L_2(snapshot, state, pb.A_2.c())
}

internal fun pagingDataStep(fetcher: z3.S_2): suspend FlowCollector<Any?>.(z3.L_2) -> Unit = { generation ->
    val events = sb.v_2(generation.a.j_2, z3.N_2(2, null))
    val retryEventBus = fetcher.d
    val uiReceiver = fa.c_2()
    uiReceiver.b = fetcher
    uiReceiver.a = retryEventBus
    val hintReceiver = C.B_2(generation.a)
    emit(z3.s0_2(events, uiReceiver, hintReceiver, z3.r0_2.a))
}
