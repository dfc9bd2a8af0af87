package app.track3

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.model.LatLngBounds

/**
 * The footprint map's intents (MapViewModel.processIntent, called as handleIntent). Their base is the
 * class R8 merged into gb.b_2, which TabIndex, UpdateHistory and (through TabItem) PickItem extend;
 * the view model's names for the intents the other files declare stand for those.
 */
typealias MapIntent = gb.b_2

typealias SelectIndex = TabIndex
typealias UpdateHistoryRange = UpdateHistory
typealias UpdateMapConfig = Update
typealias CameraChanged = MapChange

/** The names ActionDispatcher builds the same intents by (the files' names). */
typealias ParcelableRoute = Update
typealias AnimationStarter = UpdateHistory
typealias MapStatusChange = MapChange

/** The day page one day forward (EmitEventAction 2: the right arrow of the day tab). */
object NextPage : MapIntent()

/** The day page one day back (EmitEventAction 1: the left arrow of the day tab). */
object PreviousPage : MapIntent()

/** The camera to the user's location (StepAction 8: the locate button, once location is allowed). */
object Locate : MapIntent()

/**
 * The date picker of a [PickItem.type]: 0 the day page, 1 the range's start, 2 its end (`PickItem(n)` in the Java
 * callers, where R8 merged it into its base; the other PickItems, a picked date among them, are no date picker).
 */
class OpenDatePicker(type: Int) : PickItem(type)

/** Closes the dialog shown (ScreenActionRunnable 0 to 5). */
object Engine2 : PickItem(-1)
typealias DismissDialog = Engine2

/** Shows the share dialog (ScreenActionRunnable 6). */
object CameraRotate : PickItem(-2)
typealias ShowShareDialog = CameraRotate

/** Shows the map settings (ScreenActionRunnable 7, the toolbar's "更多"). */
object MapScreenIntent : PickItem(-3)
typealias ShowSettingsDialog = MapScreenIntent

/** Shows the picker of the history tab's range. */
object OpenHistoryRangePicker : PickItem(-4)

/** A favourite place tapped on the map (OnCollectClick): its dialog opens. */
typealias SelectArea = CollectState

val CollectState.area get() = entity

/** The status reports the visible bounds as `bound`. */
val MapStatus.bounds: LatLngBounds? get() = bound

/** The sheet shown over the map, kept in the saved state (BaseConfig's states). */
typealias TrackState = BaseConfig
typealias DatePickerState = PickDateState
typealias HistoryRangePickerState = PickHistory

/** A favourite place's dialog: the sheet state of the place. */
typealias AreaDialogState = CollectAction

val CollectAction.area get() = entity

/** The map settings page (the "Config" sheet). */
typealias SettingsDialogState = DefaultConfig

/** The share dialog. */
object ShareDialogState : BaseConfig() {
    override fun describeContents(): Int = 0

    override fun toString(): String = "Share"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ShareDialogState> = object : Parcelable.Creator<ShareDialogState> {
        override fun createFromParcel(source: Parcel): ShareDialogState {
            source.readInt()
            return ShareDialogState
        }

        override fun newArray(size: Int): Array<ShareDialogState?> = arrayOfNulls(size)
    }
}
