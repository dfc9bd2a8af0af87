/*
 * Defines the base for colour spaces that carry an id, a non-empty name and a model value, all
 * checked once at construction. Subclasses supply the per-component ranges, packing, luminance and
 * conversion to another space. Identity, hashing and the final text form stay in this class.
 */
package colorspace

abstract class ColorSpace {
    val id: Int
    val name: String

    val model: Long

    constructor(id: Int, name: String, model: Long) {
        require(!name.isEmpty()) {
            "The name of a color space cannot be null and must contain at least 1 character"
        }
        // Accepts 65 ids, -1 through 63. Any other value throws IllegalArgumentException before
        // any field is assigned.
        require(id >= -1 && id <= 63) { "The id must be between -1 and 63" }
        this.id = id
        this.name = name
        this.model = model
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    open fun isWideGamut(): Boolean {
        return false
    }

    abstract fun packColor(r: Float, g: Float, b: Float): Long

    abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so instances of two different subclasses never
        // compare equal, even with a matching id, name and model.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ColorSpace
        if (id != that.id) return false
        if (name != that.name) return false
        return CameraRotate.isEqual(
            model,
            that.model
        )
    }

    abstract fun convert(r: Float, g: Float, b: Float, a: Float, colorSpace: ColorSpace): Long

    override fun hashCode(): Int {
        var result = name.hashCode()
        val flags = CameraRotate.FLAGS
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }


    final override fun toString(): String {
        return "$name (id=$id, model=${CameraRotate.describe(
            model
        )})"
    }
}
