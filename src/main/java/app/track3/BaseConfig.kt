package app.track3

import android.os.Parcelable

/**
 * A state of the footprint map's sheet (idle, GPS, a date or history pick, a collected track),
 * kept in the saved state handle, so each one is Parcelable. Its files name it BaseConfig,
 * ParcelableBase or Screen.
 */
abstract class BaseConfig : Parcelable

typealias ParcelableBase = BaseConfig
typealias Screen = BaseConfig
