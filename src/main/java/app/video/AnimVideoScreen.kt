package app.video

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.map.track.MapTrackViewModel
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.mapbox.maps.MapView

/**
 * The fly-over video page as its content lambda calls it (ItemLambda 1): its view model and map view, the record,
 * route-map and back actions; drawn by the video screen of the page's activity (the map view's context).
 */
fun AnimVideoScreen(viewModel: MapTrackViewModel, mapView: MapView, onRecord: eb.a_2, onExport: eb.a_2, onBack: eb.a_2, composer: V.o_2, changed: Int) {
    val activity = mapView.context as AnimVideoActivity
    val page: @Composable () -> Unit = {
        BackHandler { onBack.invoke() }
        com.iq.zujimap.ui.act.anim.AnimVideoScreen(activity, { onRecord.invoke() }, { onExport.invoke() })
    }
    stubs.bind.Cmp.run(composer, changed, page)
}
