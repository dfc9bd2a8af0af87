package v3;

import androidx.navigation.NavType;

/** Binding: androidx.navigation.NavType.SerializableType (wrapper). */
public final class H_2 extends I_2 {
    /** SerializableType(type) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public H_2(Class<?> type) { super(new NavType.SerializableType(type)); }
}
