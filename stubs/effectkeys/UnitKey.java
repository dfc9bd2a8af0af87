package effectkeys;

/** Binding: kotlin.Unit (an effect key that never changes) under a made-up name. */
public final class UnitKey {
    private UnitKey() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
