@file:JvmName("WorkBindings")

package work

import android.net.Uri
import androidx.work.Constraints

/** Binding: androidx.work.Data under a made-up name. */
typealias WorkData = androidx.work.Data

/** Binding: androidx.work.Constraints.ContentUriTrigger under a made-up name. */
typealias UriTrigger = Constraints.ContentUriTrigger

/** Binding: ContentUriTrigger(uri, triggerForDescendants), the arguments as the recovered code passes them. */
fun UriTrigger(triggerForDescendants: Boolean, uri: Uri): UriTrigger = Constraints.ContentUriTrigger(uri, triggerForDescendants)
