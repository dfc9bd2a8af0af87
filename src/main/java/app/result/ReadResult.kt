/*
 * Wraps an optional OverlayHolder, with equality and hash code depending only on response, so two
 * null responses are equal; toString always prints request=null.
 */
package app.result

class ReadResult(val response: OverlayHolder?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadResult) return false
        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int {
        return response?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ReadResult(request=null, response=$response)"
    }
}
