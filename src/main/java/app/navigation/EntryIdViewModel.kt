package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ref.HolderRef
import java.util.UUID

/**
 * Keys a back stack entry's saveable state (CommonUtils.withViewModel): the id is kept in the entry's
 * saved state, and when the entry goes its state is removed from the holder.
 */
class EntryIdViewModel(handle: SavedStateHandle) : ViewModel() {
    val id: UUID = handle.get<UUID>(KEY) ?: UUID.randomUUID().also { handle[KEY] = it }

    var holderRef: HolderRef? = null

    override fun onCleared() {
        super.onCleared()
        holderRef?.reference?.get()?.removeState(id)
        holderRef?.reference?.clear()
    }

    private companion object {
        const val KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
