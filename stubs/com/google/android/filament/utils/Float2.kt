// Stand-in: Filament's two-float vector (filament-utils' math Float2): the coordinates, as TouchPair uses them.
package com.google.android.filament.utils

data class Float2(var x: Float = 0.0f, var y: Float = 0.0f)
