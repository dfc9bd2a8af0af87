package material;

/**
 * Binding: material's MinimumInteractiveModifier (an internal object, Modifier.minimumInteractiveComponentSize()'s
 * element) under the name the brush slider (app.dialog.SliderImpl) imports it by; b = the object.
 */
public final class MinimumInteractiveModifier {
    private MinimumInteractiveModifier() {}

    public static final h0.p_2 b = h0.p_2.wrap(androidx.compose.material.MinimumInteractiveModifier.INSTANCE);
}
