/*
 * Wraps a float array as a payload whose equality, hash and text use the array contents rather
 * than the array reference.
 */
package app.motion2

class RotationVector(val vectors: FloatArray): Payload {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RotationVector) return false
        if (!vectors.contentEquals(other.vectors)) return false
        return true
    }

    override fun hashCode(): Int {
        return vectors.contentHashCode()
    }

    override fun toString(): String {
        return "RotationVector(vectors=${vectors.contentToString()})"
    }
}
