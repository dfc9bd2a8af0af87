package v3;

import androidx.navigation.NavType;

/** Binding: androidx.navigation.NavType.ParcelableType (wrapper). */
public final class F_2 extends I_2 {
    /** ParcelableType(type) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public F_2(Class<?> type) { super(new NavType.ParcelableType(type)); }
}
