package math

/** A vector's components by name (X, Y, Z, W, and the same as colour and texture coordinates). */
enum class VectorComponent { X, Y, Z, W, R, G, B, A, S, T, P, Q }

/** The order in which rotations about three axes apply (util6 AppUtils.rotationMatrixFromEuler). */
enum class RotationsOrder(val firstAxis: VectorComponent, val secondAxis: VectorComponent, val thirdAxis: VectorComponent) {
    XYZ(VectorComponent.X, VectorComponent.Y, VectorComponent.Z),
    XZY(VectorComponent.X, VectorComponent.Z, VectorComponent.Y),
    YXZ(VectorComponent.Y, VectorComponent.X, VectorComponent.Z),
    YZX(VectorComponent.Y, VectorComponent.Z, VectorComponent.X),
    ZXY(VectorComponent.Z, VectorComponent.X, VectorComponent.Y),
    ZYX(VectorComponent.Z, VectorComponent.Y, VectorComponent.X),
}
