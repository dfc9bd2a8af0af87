/*
 * Picks one of twenty-nine small actions by the integer kind, or a fallback for any other value,
 * and runs it on payload, which every branch first casts to the type it needs. The class is itself
 * a () -> Any? function, so an instance can be passed wherever such a callback is accepted. Both
 * fields are fixed at construction, so repeated calls repeat the same action. Some branches build
 * and return an object, such as a query source, a cache file path, a SQLite helper or a list of
 * class path roots, while others return a Boolean test or Unit.
 */
package app.result

import android.app.job.JobScheduler
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.U_2
import androidx.lifecycle.g0_2
import app.account.AccountMode
import app.account.SubmitRepository
import app.account.DeleteAccountCoroutine
import app.area.AreaViewModel
import app.area.EmptyEvent
import app.backup.MapMode
import app.backup.TrackBackupViewModel
import app.backup.TrackListViewModel
import app.database.migration.MediaTrackQueryFunction
import app.database.migration.TrackQuerySource
import app.dialog.DialogStateHolder
import app.dialog.ServiceProvider
import app.display.LifecycleScopes
import app.filter.ZipEntryPredicate
import app.map.track.RecordingPhase
import app.media.LogConfig
import app.media.LogLevel
import app.track3.CacheClearCoroutine
import app.util2.CommonUtils
import app.util3.FinishAction
import app.util3.MapFinishAction
import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState
import com.iq.zujimap.service.RecorderService
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.UpdateActivity
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable

/**
 * Runs one of several small actions, picked by [kind], on [payload] and
 * returns its result.
 */
open class ActionDispatcher(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {

    /**
     * Returns whatever the chosen branch yields, and branches ending in Unit give callers Unit. A
     * payload of the wrong type for its kind fails with ClassCastException at the cast, and any
     * kind outside 0 to 28, negatives included, builds a MarkerState from a LatLng payload.
     */
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> (payload as r4.u_2).a.d.value
            1 -> {
                (payload as TrackBackupViewModel).handleAction(MapMode.Start)
                Unit
            }
            2 -> {
                (payload as V.d0_2).k(0L)
                Unit
            }
            // Builds, but does not run, a query over every tb_track column with the newest
            // startTime first; the returned TrackQuerySource is given the DAO, its database and
            // the single table name tb_track.
            3 -> {
                val trackDao = (payload as TrackListViewModel).dao
                val bindFunction = MediaTrackQueryFunction(11)
                val query = E3.G_2(
                    "SELECT `tb_track`.`uuid` AS `uuid`, `tb_track`.`uid` AS `uid`, `tb_track`.`startTime` AS `startTime`, `tb_track`.`endTime` AS `endTime`, `tb_track`.`count` AS `count`, `tb_track`.`distance` AS `distance`, `tb_track`.`stayCount` AS `stayCount`, `tb_track`.`finished` AS `finished`, `tb_track`.`synced` AS `synced` FROM tb_track ORDER BY startTime DESC",
                    bindFunction
                )
                val db = trackDao.database
                val tables = arrayOf("tb_track")
                TrackQuerySource(query, trackDao, db, tables, 0)
            }
            4 -> {
                val callFactory = (payload as ServiceProvider).invoke() as zb.d_2
                E4.b_2(callFactory)
            }
            // Kinds 5 and 6 run the payload on the calling thread: 5 returns Unit from run(),
            // while 6 returns the Callable's value and lets its exception propagate.
            5 -> (payload as Runnable).run()
            6 -> (payload as Callable<*>).call()
            7 -> (payload as E3.I_2).q()
            8 -> (payload as fa.c_2).k(":memory:")
            9 -> {
                (payload as J3.g_2).h?.g(null)
                Unit
            }
            10 -> {
                val context: Context = payload as RecorderService
                // Prefers external cache storage and falls back to the internal cache directory
                // when externalCacheDir is null; the File is only a path, and nothing is created
                // here.
                val cacheDir = context.externalCacheDir ?: context.cacheDir
                File(cacheDir, "record.mp4")
            }
            11 -> (payload as MainActivity).finish()
            12 -> (payload as UpdateActivity).finish()
            13 -> {
                val holder = payload as N3.e_2
                holder.g().a(N3.b_2(holder, 0))
                Unit
            }
            14 -> {
                val finishAction: FinishAction = payload as MapFinishAction
                // The debug line is written only when the configured level compares at or below
                // Debug, but finish() runs either way.
                if (LogLevel.Debug >= LogConfig.logLevel) {
                    Log.d("FLog.Maps", "startMapTrackAnimation endAnimation finished ")
                }
                finishAction.finish()
                Unit
            }
            // True only for phases that compare greater than Display; Display itself gives false.
            15 -> (payload as RecordingPhase) > RecordingPhase.Display
            16 -> {
                val fileSystem = payload as Nb.e_2
                val classLoader = fileSystem.c
                val systemFileSystem = fileSystem.d
                // Class path directories.
                val directoryRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol == "file") {
                        // Only file: URLs are kept, each turned into a path on the system file
                        // system; mapNotNull drops other protocols.
                        Pair(systemFileSystem, k5.e_2.f(File(url.toURI())))
                    } else {
                        null
                    }
                }
                // Jar files, found through their manifests.
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    if (urlString.startsWith("jar:file:")) {
                        val suffixStart = urlString.lastIndexOf("!")
                        if (suffixStart != -1) {
                            // Drops the four-character jar: prefix and everything from the last !,
                            // so jar:file:/a/b.jar!/META-INF/MANIFEST.MF becomes file:/a/b.jar; a
                            // URL without ! is skipped.
                            val uri = URI.create(urlString.substring(4, suffixStart))
                            val zip = Nb.b_2.d(k5.e_2.f(File(uri)), systemFileSystem, ZipEntryPredicate(11))
                            Pair(zip, Nb.e_2.f)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                // Directory roots come before jar roots in the returned list, and either part is
                // empty when nothing matched.
                directoryRoots + jarRoots
            }
            17 -> {
                val openHelper = payload as S3.h_2
                val name: String? = openHelper.b
                // b is placed under noBackupFilesDir as an absolute path only when it is non-null
                // and d is true; otherwise it is passed unchanged, null included.
                val helper: SQLiteOpenHelper = if (name != null && openHelper.d) {
                    val noBackupFilesDir = openHelper.a.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    S3.g_2(openHelper.a, file.absolutePath, ma.a_2(8), openHelper.c, openHelper.e)
                } else {
                    S3.g_2(openHelper.a, openHelper.b, ma.a_2(8), openHelper.c, openHelper.e)
                }
                // WAL mode is set from g on the new helper before it is returned, so the setting
                // applies whichever branch built it.
                helper.setWriteAheadLoggingEnabled(openHelper.g)
                helper
            }
            18 -> {
                val viewModel = payload as SubmitRepository
                val mode = AccountMode.Active
                if (!mode.equals(mode)) {
                    throw UnsupportedModeException(0)
                }
                LifecycleScopes.launch(
                    viewModel,
                    pb.L_2.a,
                    DeleteAccountCoroutine(viewModel),
                    2
                )
                Unit
            }
            19 -> {
                m0.i_2.a(payload as m0.i_2)
                Unit
            }
            20 -> {
                pb.A_2.y(
                    payload as pb.x_2,
                    null,
                    null,
                    CacheClearCoroutine.clearSession,
                    3
                )
                Unit
            }
            21 -> (payload as u.y0_2).f.a()
            // True when X() is 1.2f or more, with exactly 1.2f counting as true.
            22 -> (payload as e1.c_2).X() >= 1.2f
            23 -> {
                (payload as AreaViewModel).handleEvent(EmptyEvent.INSTANCE)
                Unit
            }
            24 -> {
                (payload as ClipboardManager)
                    .setText(AnnotatedString("\u7ca4ICP\u59070000000000\u53f7-1A"))
                // The clipboard is set before the short message is shown, so the message does not
                // appear if setText throws.
                CommonUtils.showShortText("\u5907\u6848\u53f7\u5df2\u590d\u5236")
                Unit
            }
            25 -> U_2.f(payload as g0_2)
            26 -> {
                val continuation = payload as f4.o_2
                val workManager = continuation.b
                // The cycle check runs with a fresh HashSet and throws before any database call,
                // so a cyclic continuation reaches no database work.
                if (f4.o_2.W(continuation, HashSet())) {
                    throw IllegalStateException(
                        "WorkContinuation has cycles (" + continuation + ")",
                    )
                }
                val workDatabase = workManager.l
                workDatabase.c()
                val needsScheduling: Boolean
                // r() sits in finally so it runs even when o4.g_2.b, o4.b_2.a or v() throws; v()
                // is reached only if both earlier calls return.
                try {
                    o4.g_2.b(workDatabase, workManager.k_2, continuation)
                    needsScheduling = o4.b_2.a(continuation)
                    workDatabase.v()
                } finally {
                    workDatabase.r()
                }
                // Scheduling runs after r(), outside the try, and only when o4.b_2.a returned
                // true.
                if (needsScheduling) {
                    f4.i_2.b(workManager.k_2, workManager.l, workManager.n)
                }
                Unit
            }
            27 -> {
                val workManager = payload as f4.r_2
                val workDatabase = workManager.l
                val context = workManager.j_2
                // Cancel every scheduled job, reset the scheduled state and schedule again.
                if (Build.VERSION.SDK_INT >= 34) {
                    // On API 34 and above this cancelAll() runs first, in addition to the per-job
                    // cancels below.
                    i4.a_2.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val jobs = i4.c_2.e(context, jobScheduler)
                // A null or empty job list skips the loop, and otherwise each listed job is
                // cancelled by its id.
                if (jobs != null && !jobs.isEmpty()) {
                    for (jobInfo in jobs) {
                        i4.c_2.b(jobScheduler, jobInfo.id)
                    }
                }
                val workSpecDao = workDatabase.C()
                val database = workSpecDao.a
                database.b()
                val sharedStatement = workSpecDao.m
                // The statement borrowed from m is handed back through w() in the outer finally,
                // even if g() or the transaction calls throw.
                val statement = sharedStatement.d()
                try {
                    database.c()
                    try {
                        statement.g()
                        database.v()
                    } finally {
                        database.r()
                    }
                } finally {
                    sharedStatement.w(statement)
                }
                // Reached only when the statement and its transaction completed without throwing.
                f4.i_2.b(workManager.k_2, workDatabase, workManager.n)
                Unit
            }
            28 -> {
                (payload as DialogStateHolder).dismiss()
                Unit
            }
            else -> MarkerState((payload as LatLng))
        }
    }
}
