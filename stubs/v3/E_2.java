package v3;

import android.os.Parcelable;
import androidx.navigation.NavType;

/** Binding: androidx.navigation.NavType.ParcelableArrayType (wrapper). */
public final class E_2 extends I_2 {
    /** ParcelableArrayType(type) */
    public E_2(Class<Parcelable> type) { super(new NavType.ParcelableArrayType<>(type)); }
}
