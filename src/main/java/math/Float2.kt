package math

/** The two-float vector of the model viewer: Filament's Float2 (the one TouchPair holds). */
typealias Float2 = com.google.android.filament.utils.Float2
