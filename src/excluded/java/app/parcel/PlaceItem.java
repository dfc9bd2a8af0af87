/*
 * Holds a place (type code, name, location, address) and writes it to a Parcel in exactly the
 * order that ParcelableCreator index 1 reads back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public final class PlaceItem implements Parcelable {
    public int type;
    public String name;
    public LatLng location;
    public String address;
    public static final Parcelable.Creator<PlaceItem> CREATOR = new ParcelableCreator(1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeString(this.name);
        parcel.writeValue(this.location);
        parcel.writeString(this.address);
    }
}
