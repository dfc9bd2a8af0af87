/*
 * Holds a KeyEvent and takes its equality, hash and text from that event, so two wrappers are
 * equal exactly when their events are equal.
 */
package app.input

import android.view.KeyEvent

class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent,
) {
    override fun equals(other: Any?): Boolean {
        return other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
