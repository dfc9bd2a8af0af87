package uimodifier;

/** Binding: ComposedModifierKt.materializeModifier under a made-up name (h0.a_2.c). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    /** materializeModifier(composer, modifier) */
    public static h0.p_2 materialize(V.o_2 c, Object modifier) { return h0.a_2.c(c, modifier); }
}
