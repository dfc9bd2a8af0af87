/*
 * Holds a Long for key in a V.d0_2 seeded from PersistentLongStore, or 0 when absent; persist,
 * setValue and a()'s lambda return early on equal values, else call state.k then putLong.
 */
package app.dialog

class PersistentLongState(val key: String) : V.X_2 {
    val state: V.d0_2

    init {
        val stored = PersistentLongStore.getLong(key)
        state = V.d0_2(stored ?: 0L)
    }

    override fun a(): (Long) -> Unit {
        return { newValue -> persist(newValue) }
    }

    fun persist(value: Long) {
        val s = state
        if (s.j() == value) return
        s.k(value)
        PersistentLongStore.putLong(value, key)
    }

    override fun f(): Long {
        return state.j()
    }

    override fun getValue(): Any? = state.j()
    override fun setValue(value: Any?) = persist(value as Long)

}
