package Pa;

/** Binding: kotlin.Unit under a made-up name in the shrunk package (files mended half-way). */
public final class UnitValue {
    private UnitValue() {}
    /** Unit.INSTANCE */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
