// Binding: androidx.room.RoomOpenDelegate.ValidationResult, under the recovered code's made-up name; the
// recovered schema check passes a third argument (R8's default-argument mask), which Room's constructor
// doesn't take.
package validation

import androidx.room.RoomOpenDelegate

typealias ValidationResult = RoomOpenDelegate.ValidationResult

/** RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg) */
fun ValidationResult(isValid: Boolean, expectedFoundMsg: String?, @Suppress("UNUSED_PARAMETER") mask: Int): RoomOpenDelegate.ValidationResult =
    RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)
