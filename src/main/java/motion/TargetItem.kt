/*
 * Pairs a float value with a description, which defaults to an empty string, and compares both
 * fields by value.
 */
package motion

internal class TargetItem(val value:Float,val desc:String){

    constructor(value:Float):this(value,"")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetItem) return false

        // compareTo makes NaN values match each other, unlike ==.
        if (value.compareTo(other.value) != 0) return false
        if (desc != other.desc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + desc.hashCode()
        return result
    }

    override fun toString(): String {
        return "TargetItem(value=$value, desc=$desc)"
    }

}
