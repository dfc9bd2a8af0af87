package app.utils

import app.map.ui.ListContentBuilder
import app.map.ui.GridContentBuilder
import http2.DispatchTask
import stubs.bind.Cmp
import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.database.migration.MediaTrackQueryFunction
import app.entity.MediaCityBean
import app.nav.LocalNavController
import coil3.compose.AsyncImage
import com.iq.track.repository.TrackDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import app.dialog.BottomDialog
import app.dialog.rememberDialogState
import java.time.LocalDate
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import app.action.OpenTemplateAction
import app.auth2.ApiFactory
import app.ui.TitleBar
import app.ui.navigator
import app.util2.CommonUtils
import com.iq.zujimap.bean.TemplateBean
import java.net.URI

object AppUtils {
    /** ComposableRouteFactory calls this screen as MapHintSection(changed, composer). */
    @JvmStatic
    fun MapHintSection(changed: Int, composer: Composer) { Cmp.run(composer, changed) { MapHintSection() } }

    /**
     * The album's city list (ComposableRouteFactory 11, "相册城市列表"): each city the photos were
     * taken in, newest first, with its newest photo (MediaTrackQueryFunction 2); a tap opens the
     * city's photos on "album_city_detail?city=" (DispatchTask 2's route).
     */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MapHintSection() {
        val nav = LocalNavController.current
        val cities = remember { mutableStateOf(emptyList<MediaCityBean>()) }
        LaunchedEffect(Unit) {
            cities.value = withContext(Dispatchers.IO) {
                Y8.f_2.M(TrackDB.getInstance().mediaDao().db, true, false, MediaTrackQueryFunction(2)) as List<MediaCityBean>
            }
        }
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            Row {
                TextButton(onClick = { nav.popBackStack() }) { Text("返回") }
                Text("城市", Modifier.padding(top = 10.dp), style = MaterialTheme.typography.titleLarge)
            }
            LazyVerticalGrid(
                GridCells.Fixed(3),
                Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // GridContentBuilder 0: one TemplateItemComposable 0 per city, its click CityClickAction 2
                GridContentBuilder(V.X_2.wrap(cities), v3.m_2.wrap(nav), 0).invoke(D.k.wrap(this))
            }
        }
    }

    /** The day picker as ActionHandler kind 7 calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DatePickerContent(date: LocalDate, onSelect: Function1<*, *>, onDismiss: Function0<*>, composer: V.o_2, changed: Int) =
        Cmp.run(composer, changed) { DatePickerContent(date, { (onSelect as (LocalDate) -> Any?)(it) }) { onDismiss() } }

    /** The map view's type selector (ActionHandler kind 14): the map type sheet of ModeSelectors. */
    @JvmStatic
    fun MapViewTypeSelector(type: app.mapview.MapViewType, onDismiss: Function0<*>, onSelect: Function1<*, *>, composer: V.o_2, changed: Int) =
        app.widget.ModeSelectors.ModeSelector(type, onDismiss, onSelect, composer, changed)

    /** Picks one day (today at the latest) in a bottom sheet; a pick or cancel closes it. */
    @JvmStatic
    @Composable
    fun DatePickerContent(date: LocalDate, onSelect: (LocalDate) -> Unit, onDismiss: () -> Unit) {
        val state = rememberDialogState(onDismiss)
        BottomDialog(state, null) {
            DatePickerContent(Modifier.fillMaxWidth(), date, {
                onSelect(it)
                state.dismiss()
            }) { state.dismiss() }
        }
    }

    /** The picker itself with cancel and confirm; the date is handed on on confirm. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun DatePickerContent(modifier: Modifier, date: LocalDate, onSelect: (LocalDate) -> Unit, onDismiss: () -> Unit) {
        // The picker works in UTC milliseconds: an epoch day times 86,400,000 is that day's midnight
        val today = LocalDate.now().toEpochDay()
        val picker = rememberDatePickerState(
            initialSelectedDateMillis = date.toEpochDay() * 86_400_000L,
            selectableDates = object : SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long) = utcTimeMillis / 86_400_000L <= today
            },
        )
        Column(modifier) {
            DatePicker(picker, showModeToggle = false)
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onDismiss) { Text("\u53d6\u6d88") }
                TextButton({ picker.selectedDateMillis?.let { onSelect(LocalDate.ofEpochDay(it / 86_400_000L)) } }) { Text("\u786e\u5b9a") }
            }
        }
    }

    /** ComposableRouteFactory calls this screen as GuideScreen(changed, composer). */
    @JvmStatic
    fun GuideScreen(changed: Int, composer: Composer) { Cmp.run(composer, changed) { GuideScreen() } }

    /**
     * The template list (route "template_list"): the server's templates, newest page first, drawn by
     * ListContentBuilder 1 (each its cover, title and plays; it opens its video, route "template_detail", or
     * the editor with its places).
     */
    @Composable
    fun GuideScreen() {
        val nav = navigator()
        val templates = remember { mutableStateOf<List<TemplateBean>>(emptyList()) }
        LaunchedEffect(Unit) {
            templates.value = try {
                ApiFactory.mapApi.pageMoveTemplate(mapOf("currentPage" to "1", "pageSize" to "50")).data.orEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CommonUtils.showShortText("加载模板失败")
                emptyList()
            }
        }
        Column(Modifier.fillMaxSize()) {
            TitleBar("模板列表")
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                ListContentBuilder(V.X_2.wrap(templates), v3.m_2.wrap(nav)).invoke(C.i_2.wrap(this))
            }
        }
    }

    /** A server path ("/static/...") as an address on the server the app talks to. */
    fun absolute(path: String): String =
        if (path.startsWith("/")) URI(ApiFactory.baseUrl).resolve(path).toString() else path
}
