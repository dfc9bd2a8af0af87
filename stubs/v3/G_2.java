package v3;

import java.io.Serializable;
import androidx.navigation.NavType;

/** Binding: androidx.navigation.NavType.SerializableArrayType (wrapper). */
public final class G_2 extends I_2 {
    /** SerializableArrayType(type) */
    public G_2(Class<Serializable> type) { super(new NavType.SerializableArrayType<>(type)); }
}
