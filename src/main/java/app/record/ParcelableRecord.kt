package app.record

import android.os.Parcel

/**
 * The record that ParcelableFactory kind 1 reads from a parcel by handing it the parcel. Nothing in
 * the program writes one, so no part of it is known: it reads nothing.
 */
class ParcelableRecord(@Suppress("UNUSED_PARAMETER") source: Parcel)
