package e

/** Binding: shrunk ActivityResult (androidx.activity.result.ActivityResult), the Parcelable a pending result is kept as. */
typealias a_2 = androidx.activity.result.ActivityResult
