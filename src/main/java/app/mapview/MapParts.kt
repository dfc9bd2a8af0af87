package app.mapview

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.holder.BlockHolder

/** The lit-city map (MapContent kind 12's first map, kind 3's mini map): the footprint map's Mapbox view. */
@Composable
fun PrimaryMap(modifier: Modifier) {
    val holder = remember { BlockHolder() }
    MapViewComposables.mapView(h0.p_2.wrap(modifier), 0, null, null, null, null, null, holder, null, V.o_2.wrap(currentComposer), 0)
}

/** A drawable resource as an image (MapContent kind 19's empty altitude picture). */
@Composable
fun ResourceImage(id: Int, description: String?, modifier: Modifier, scale: ContentScale) =
    Image(painterResource(id), description, modifier, contentScale = scale)
