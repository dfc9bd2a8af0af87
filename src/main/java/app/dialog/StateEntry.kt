/*
 * Pairs a key with the PersistentLongState that putLong updates for it.
 */
package app.dialog

class StateEntry(val key: String, val state: PersistentLongState)
