/*
 * LongArrayList stores primitive longs in a growable array, with size marking how many leading
 * slots are valid. In mode 0 add skips values already present, while other modes append without
 * checking; addAll appends in any mode. Lookups and removal scan linearly, and removal shifts
 * later entries left.
 */
package util.primitives

class LongArrayList {
    /**
     * Slots at or beyond size may hold stale values.
     */
    @JvmField
    var size: Int = 0

    // Mode 0 keeps entries unique; any other mode appends without checking.
    @JvmField
    var mode: Int

    lateinit var elements: LongArray

    /**
     * Mode 1 starts with 32 slots; any other mode starts empty and grows on first add.
     */
    constructor(marker: Byte, mode: Int) {
        this.mode = mode
        if (mode == 1) {
            elements = LongArray(32)
        } else {
            elements = LongArray(0)
        }
    }

    constructor(initialCapacity: Int) {
        mode = 1
        elements = LongArray(initialCapacity)
    }

    fun add(entryId: Long) {
        when {
            mode != 0 -> {
                // Growth doubles the capacity but always adds at least one slot, so a full 32-slot
                // array grows to 64.
                if (this.size == this.elements.size) {
                    this.elements = this.elements.copyOf(
                        maxOf(this.size + 1, this.size * 2))
                }

                this.elements[size++] = entryId
            }
            else -> {
                // The duplicate check is a linear scan over all current entries.
                if (!contains(entryId)) {
                    if (this.size >= this.elements.size) {
                        this.elements = this.elements.copyOf(maxOf(size + 1, elements.size * 2))
                    }

                    this.elements[this.size] = entryId
                    if (this.size >= this.size) {
                        this.size++
                    }
                }
            }
        }

    }

    /**
     * Grows to the larger of double and needed capacity: size 3 in capacity 4 plus 5 ids gives 8.
     */
    fun addAll(ids: LongArray) {
        val necessaryCapacity = size + ids.size
        if (necessaryCapacity > elements.size) {
            elements = elements.copyOf(maxOf(elements.size * 2, necessaryCapacity))
        }

        System.arraycopy(ids, 0, elements, size, ids.size)
        size = necessaryCapacity
    }

    operator fun contains(id: Long): Boolean {
        val count = size

        for (i in 0 until count) {
            if (elements[i] == id) {
                return true
            }
        }

        return false
    }

    operator fun get(pos: Int): Long {
        if (pos in 0 until size) {
            return elements[pos]
        } else {
            throw IndexOutOfBoundsException("Invalid index ${pos}, size is ${size}".toString())
        }
    }

    /**
     * Only the first match is removed, and an absent id changes nothing; removing 7 from [5,7,9]
     * leaves [5,9] with a stale 9 beyond size.
     */
    fun remove(id: Long) {
        val last = size - 1
        var top = 0
        while (top <= last) {
            if (id == elements[top]) {
                for (i in top until last) {
                    elements[i] = elements[i + 1]
                }

                size--
                return
            }
            top++
        }
    }
}
