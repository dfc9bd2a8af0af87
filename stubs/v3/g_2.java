package v3;

import androidx.navigation.NavArgument;
import androidx.navigation.NavType;
import stubs.bind.Wrap;

/** Binding: androidx.navigation.NavArgument (wrapper). */
public final class g_2 implements Wrap {
    public final NavArgument r;

    /**
     * NavArgument(type, isNullable, defaultValue, isDefaultValuePresent), made through the public
     * NavArgument.Builder: setType, setIsNullable, and setDefaultValue when a default is present.
     */
    @SuppressWarnings("unchecked")
    public g_2(Object type, boolean nullable, Object value, boolean hasDefault) {
        NavArgument.Builder b = new NavArgument.Builder();
        if (type != null) b.setType((NavType<Object>) Wrap.un(type));
        b.setIsNullable(nullable);
        if (hasDefault) b.setDefaultValue(value);
        this.r = b.build();
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof g_2 g && g.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
