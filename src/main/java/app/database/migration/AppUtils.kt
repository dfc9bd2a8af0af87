package app.database.migration

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import app.crash.UserViewModel
import app.feedback.UserInfoContent
import com.iq.zujimap.bean.UserBean
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import app.coroutine3.MapFlowCollector

object AppUtils {
    /**
     * The share card of a sport record (route sport_share): the recovered MotionShareScreen over the record's view
     * model ([viewModel]: the record, its map type and its speed colours), with the user's [avatar] and [name] and
     * the day in the footprint map counted from [motionDate]; saving or sharing closes the page ([nav]). Restarted
     * by ShareLauncher.
     */
    @JvmStatic
    fun StatusCard(nav: v3.ShareCallback, avatar: String, name: String, motionDate: Long, viewModel: app.footprint2.MotionViewModel,
                   composer: V.Composer, changed: Int) {
        val c = V.o_2.wrap(composer)
        c.a0(-1195323577)
        stubs.bind.Cmp.run(c, changed) {
            val close = androidx.compose.runtime.remember(nav) { app.footprint2.ShareCallback { nav.popBackStack() } }
            app.footprint2.MotionShareScreen(viewModel, true, close, motionDate, androidx.compose.ui.platform.LocalContext.current, avatar, name)
        }
        c.t()?.d = app.footprint2.ShareLauncher(nav, avatar, name, motionDate, viewModel, changed)
    }

    /** The result of [block] on [db], again each time one of [tables] changes (Room's query flow). */
    @JvmStatic
    fun queryFlow(db: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> Any?): MapFlowCollector =
        MapFlowCollector(createFlow(db, false, tables) { block(Q3.a_2.wrap(it)) })

    /**
     * The account page's profile section (ComposableLambdas 6): the session user's avatar and
     * nickname, drawn by UserInfoContent's slots 0 and 1.
     */
    @JvmStatic
    fun UserProfileSection(changed: Int, composer: Any?) = stubs.bind.Cmp.run(composer, changed) {
        val user by UserViewModel.userState.collectAsState()
        val bean = user as? UserBean ?: UserBean()
        Row(verticalAlignment = Alignment.CenterVertically) {
            UserInfoContent(bean, 0).invoke(V.o_2.wrap(currentComposer), 0)
            Spacer(Modifier.width(12.dp))
            UserInfoContent(bean, 1).invoke(V.o_2.wrap(currentComposer), 0)
        }
    }

    /**
     * The page of a sport record (analytics2 AppUtils.DetailBody): its top bar with back ([onBack]) and [actions],
     * its route map and its card; restarted by track3/ComposeRecomposeUpdater 6.
     */
    @JvmStatic
    fun TrackDetailContent(viewModel: app.motion.MotionTrackViewModel, onBack: eb.a_2, actions: eb.e_2, composer: V.o_2, changed: Int) {
        composer.a0(1187440932)
        stubs.bind.Cmp.run(composer, 0) { app.analytics2.AppUtils.DetailBody(viewModel, onBack, actions) }
        composer.t()?.d = app.track3.ComposeRecomposeUpdater(viewModel, onBack, actions, changed, 6)
    }

    /** Logs [message] off the calling thread (the Baidu map's setters, while its map log is on). */
    @JvmStatic
    fun logAsync(message: String) {
        Thread { android.util.Log.d("BaiduMap", message) }.start()
    }
}
