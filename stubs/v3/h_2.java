package v3;

/**
 * Binding: androidx.navigation.NavArgumentBuilder. The files build the argument themselves (R8 inlined
 * navArgument(name) { ... } into AppHelper.navArgument): they set the fields of `a` and hand them to
 * v3.g_2, which makes the real NavArgument. So this holds the values as the real builder does.
 */
public final class h_2 {
    /** NavArgumentBuilder's NavArgument.Builder */
    public final Builder a = new Builder();

    /** NavArgumentBuilder() */
    public h_2() {}

    /** Binding: androidx.navigation.NavArgument.Builder, as fields (its fields are private in the library). */
    public static final class Builder {
        /** isNullable */
        public boolean a;
        /** defaultValuePresent */
        public boolean b;
        /** type (a v3.I_2, or null to infer it from the default value) */
        public Object c;
        /** defaultValue */
        public Object d;
    }
}
