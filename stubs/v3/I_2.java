package v3;

import androidx.navigation.NavType;
import stubs.bind.Wrap;

/**
 * Binding: androidx.navigation.NavType (wrapper). The static fields are NavType's built-in types, in
 * the order R8 named them (b Int, c IntArray, d Long, e LongArray, g FloatArray, h Bool, i BoolArray,
 * j_2 String, k_2 StringArray: likely, from the files' inferFromValueType checks); v3.E_2..H_2 are its
 * Parcelable/Serializable (array) subtypes.
 */
public class I_2 implements Wrap {
    public static final I_2 b = new I_2(NavType.IntType);
    public static final I_2 c = new I_2(NavType.IntArrayType);
    public static final I_2 d = new I_2(NavType.LongType);
    public static final I_2 e = new I_2(NavType.LongArrayType);
    public static final I_2 g = new I_2(NavType.FloatArrayType);
    public static final I_2 h = new I_2(NavType.BoolType);
    public static final I_2 i = new I_2(NavType.BoolArrayType);
    public static final I_2 j_2 = new I_2(NavType.StringType);
    public static final I_2 k_2 = new I_2(NavType.StringArrayType);

    public final NavType<?> r;

    I_2(NavType<?> r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof I_2 t && t.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
