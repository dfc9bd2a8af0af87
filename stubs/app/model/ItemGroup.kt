@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.model

import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import stubs.bind.Wrap

/**
 * Binding: accompanist's MultiplePermissionsState under a made-up name (app.flow.ItemListCheck reads it); a wrapper:
 * getItems() = its permissions.
 */
class ItemGroup(@JvmField val r: MultiplePermissionsState) : Wrap {
    override fun real(): Any = r

    fun getItems(): List<ItemEntry> = r.permissions.map { ItemEntry(it) }
}

/** Binding: accompanist's PermissionState under a made-up name; getId() = its status. */
class ItemEntry(@JvmField val r: PermissionState) : Wrap {
    override fun real(): Any = r

    fun getId(): Any = r.status
}
