package share

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A map-type option of the map-type sheet (modes 3 to 5: standard, night, satellite): MapStyleSelector. */
typealias MapTypeActions = app.map.track.MapStyleSelector

/** A share template, by its label. */
class ShareTemplate(@JvmField val label: String)

/** What the share card shows: the watermark, the mileage, and which template. */
data class ShareOptions(
    @JvmField val watermarkOn: Boolean = true,
    @JvmField val mileageOn: Boolean = true,
    @JvmField val template: ShareTemplate = ShareTemplate("\u6a21\u677f"),
)

/** The share card's options (the row of watermark, mileage and template tabs). */
class ShareViewModel : ViewModel() {
    @JvmField val options = MutableStateFlow(ShareOptions())

    /** The next template after [current] among the templates offered. */
    fun nextTemplate() {
        val current = options.value
        val next = TEMPLATES[(TEMPLATES.indexOfFirst { it.label == current.template.label } + 1) % TEMPLATES.size]
        options.value = current.copy(template = next)
    }

    companion object {
        @JvmField val TEMPLATES = listOf(ShareTemplate("\u6a21\u677f"), ShareTemplate("\u7b80\u7ea6"))
    }
}

/** The share card's tabs: 0 switches the mileage on or off, 1 goes to the next template. */
class ShareActions(private val viewModel: ShareViewModel, private val kind: Int) : eb.a_2 {
    override fun invoke(): Any? {
        if (kind == 0) {
            viewModel.options.value = viewModel.options.value.let { it.copy(mileageOn = !it.mileageOn) }
        } else {
            viewModel.nextTemplate()
        }
        return Unit
    }
}
