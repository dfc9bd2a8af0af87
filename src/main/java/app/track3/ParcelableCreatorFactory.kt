/*
 * A single Parcelable.Creator for several types, picked by flag: 0 CollectAction, 1 DefaultConfig,
 * 2 GpsState, 3 IdleState, 4 PickDateState, and any other PickHistory. createFromParcel must read
 * values in the order the matching type wrote them. newArray returns a typed array of that same
 * class.
 */
package app.track3

import android.os.Parcel
import android.os.Parcelable
import app.entity.CollectEntity
import java.time.LocalDate

/**
 * Parcelable creator shared by the sheet states; [flag] selects the state type.
 */
internal class ParcelableCreatorFactory(
    private val flag: Int
) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (flag) {
            // The !! throws if the parcel holds a null entity.
            0 -> CollectAction(
                parcel.readParcelable<CollectEntity>(CollectAction::class.java.classLoader)!!
            )

            // Flags 1 to 3 read one int to move past it and then return the shared object rather
            // than a new instance.
            1 -> {
                parcel.readInt()
                DefaultConfig
            }

            2 -> {
                parcel.readInt()
                GpsState
            }

            3 -> {
                parcel.readInt()
                IdleState
            }

            // The int is read before the LocalDate; reading them the other way round would misread
            // the parcel.
            4 -> PickDateState(parcel.readInt(), parcel.readSerializable() as LocalDate)
            else -> PickHistory(parcel.readLong())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (flag) {
            0 -> arrayOfNulls<CollectAction>(size)
            1 -> arrayOfNulls<DefaultConfig>(size)
            2 -> arrayOfNulls<GpsState>(size)
            3 -> arrayOfNulls<IdleState>(size)
            4 -> arrayOfNulls<PickDateState>(size)
            else -> arrayOfNulls<PickHistory>(size)
        } as Array<Any?>
    }
}
