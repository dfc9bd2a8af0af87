package math

/** A vector of three floats (a rotation in degrees about x, y and z, a scale, a position). */
data class Float3(var x: Float = 0.0f, var y: Float = 0.0f, var z: Float = 0.0f)
