/*
 * Holds the collected place being edited on the track map: its name and description as text field
 * states, and its coordinate as a flow. updateLocation swaps in a new entity and refreshes all
 * three. uiState turns each coordinate into an address string through placeAddress on the IO
 * dispatcher.
 */
package app.footprint

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.ComposeUtils
import app.database.migration.FootprintViewModel
import app.entity.CollectEntity
import com.baidu.mapapi.model.LatLng
import com.iq.track.repository.TrackDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class TrackMapViewModel : ViewModel() {

    /**
     * Must be declared before the label and position fields, because their initializers read it.
     */
    @JvmField var location: CollectEntity = CollectEntity()

    @JvmField val trackDao: FootprintViewModel = TrackDB.Companion.getInstance().collectDao()

    // 文本状态，光标位于末尾
    @JvmField val primaryLabel = ComposeUtils.createState(TextFieldValue(location.name, TextRange(location.name.length, location.name.length)))
    @JvmField val secondaryLabel = ComposeUtils.createState(TextFieldValue(location.description, TextRange(location.description.length, location.description.length)))
    val positionState = MutableStateFlow(LatLng(location.latitude, location.longitude))

    /**
     * Starts as an empty string and is computed only while something collects it.
     */
    val uiState = positionState.map { placeAddress(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    fun updateLocation(collect: CollectEntity) {
        // 检查是否真的需要更新
        if (collect.id == location.id && (collect.id != 0 || collect === location)) {
            return
        }
        location = collect
        primaryLabel.value = TextFieldValue(collect.name, TextRange(collect.name.length, collect.name.length))
        secondaryLabel.value = TextFieldValue(collect.description, TextRange(collect.description.length, collect.description.length))
        val position = LatLng(collect.latitude, collect.longitude)
        positionState.value = position
    }
}
