/*
 * Fixed dialog settings: back and outside-click dismissal, bottom position, platform width, 0.4
 * dim, 300 ms animation, zero padding and inherited secure policy. Every field is a val with an
 * initializer, and equals and hashCode compare and hash the same seven fields so equal instances
 * hash alike.
 */
package app.dialog

import A.k0_2
import hashing.HashCodes
import policy.SecurePolicy

class FullDialogProperties {
    @JvmField val dismissOnBackPress: Boolean = true
    @JvmField val dismissOnClickOutside: Boolean = true
    @JvmField val position: DialogPosition = DialogPosition.BOTTOM
    @JvmField val usePlatformDefaultWidth: Boolean = true
    @JvmField val dimAmount: Float = 0.4f
    @JvmField val animationDurationMillis: Int = 300
    @JvmField val padding: k0_2 = k0_2(0.0f, 0.0f, 0.0f, 0.0f)
    @JvmField val securePolicy: SecurePolicy = SecurePolicy.Inherit

    /* The fields as the dialog host (TrackPageContent's else kind) reads them. */
    val a: Boolean get() = dismissOnBackPress
    val b: Boolean get() = dismissOnClickOutside
    val c: DialogPosition get() = position
    val d: Boolean get() = usePlatformDefaultWidth
    val g: k0_2 get() = padding

    // padding takes no part in equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of a subclass is never equal to this
        // one.
        if (FullDialogProperties::class.java != other?.javaClass) return false
        other as FullDialogProperties
        return dismissOnBackPress == other.dismissOnBackPress &&
            dismissOnClickOutside == other.dismissOnClickOutside &&
            position == other.position &&
            usePlatformDefaultWidth == other.usePlatformDefaultWidth &&
            dimAmount == other.dimAmount &&
            animationDurationMillis == other.animationDurationMillis &&
            securePolicy == other.securePolicy
    }

    override fun hashCode(): Int {
        // The hash folds in the fields in the order equals compares them, multiplying by 31
        // between steps.
        val start = HashCodes.mixBoolean(dismissOnBackPress.hashCode() * 31, 29791, dismissOnClickOutside)
        val withFlags = HashCodes.mixBoolean((position.hashCode() + start) * 31, 31, usePlatformDefaultWidth)
        val withTiming = (HashCodes.mixFloat(dimAmount, withFlags, 31) + animationDurationMillis) * 31
        // Int overflow in these multiplications wraps around, which hash arithmetic tolerates.
        return securePolicy.hashCode() + withTiming
    }
}
