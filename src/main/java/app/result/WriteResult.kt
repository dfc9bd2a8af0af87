/*
 * Wraps an optional OverlayHolder, comparing and hashing by response alone; a null response hashes
 * to 0 and equals another null response.
 */
package app.result

class WriteResult(val response: OverlayHolder?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WriteResult) return false

        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int {
        return response?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WriteResult(response=$response)"
    }
}
