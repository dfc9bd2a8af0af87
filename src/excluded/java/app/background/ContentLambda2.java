/*
 * Supplies composable content as a two-argument function that receives a Composer and a
 * changed-flags int. The fields hold captured values, and their types depend on the variant.
 * Variant 0 may install a keyed launched effect before placing a Container. Any other variant
 * places a sized surface. Both branches pass their inner content through
 * ComposeLambda.composableLambda, and both skip all work when the flags and the composer allow it.
 */
package app.background;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlinx.coroutines.CoroutineScope;
import containers.ContainerComposables;
import kotlin.Unit;
import eb.Function2;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import lambdas.ComposeLambda;
import material.SurfaceComposables;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import panels.ActionsContent;
import runtime.ComposeUtils;
import V.Composer;
import runtime.ComposerConstants;
import share.ShareCallback;

/**
 * Two content lambdas chosen by variant. Variant 0 is a container holding
 * LocationGeneratorFactory. Any other variant is a surface holding ActionsContent.
 */
public final class ContentLambda2 implements Function2 {
    /**
     * Read only by invoke: 0 takes the container path, and every other value takes the surface
     * path.
     */
    public final int variant;
    /**
     * Used by both branches: it goes into LocationGeneratorFactory in variant 0 and is the third
     * argument of the size modifier otherwise.
     */
    public final float size;
    /**
     * The three Object fields are cast only in invoke, to TextFieldValue, Function1, Function1 for
     * variant 0 and to CoroutineScope, ShareCallback, Context otherwise, so a wrong type fails
     * with ClassCastException at invoke, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ContentLambda2(float size, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.size = size;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o;
                // The low two bits of the flags equal to 2, together with getSkipping, mean
                // nothing below needs to run. For example, o1 = 6 gives 6 & 3 = 2 and may skip,
                // while o1 = 3 gives 3 and always composes.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer replace group brackets the API-dependent branch, so the group
                    // structure stays balanced whether or not the branch runs.
                    composer.startReplaceGroup(1247067075);
                    // The soft input effect is only installed on API 30 and above.
                    if (Build.VERSION.SDK_INT >= 30) {
                        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                        // This inner group wraps only the remember lookup, so its slot stays at
                        // the same position across recompositions.
                        composer.startReplaceGroup(5004770);
                        boolean changed = composer.changed(view);
                        Object remembered = composer.rememberedValue();
                        // The effect is rebuilt only when the view changes or nothing is
                        // remembered yet. Otherwise the same instance is reused.
                        if (changed || remembered == ComposerConstants.EMPTY) {
                            remembered = new WindowSoftInputJob(view, null);
                            composer.updateRememberedValue(remembered);
                        }
                        // The cast holds because this slot only ever receives a WindowSoftInputJob
                        // built from the current view.
                        Function2 effect = (Function2) remembered;
                        composer.endReplaceGroup(false);
                        // Keyed on the view, so the effect restarts only when the view changes.
                        ComposeUtils.launchedEffect(composer, effect, view);
                    }
                    // Closes the group opened before the API check, and it runs on both API paths.
                    composer.endReplaceGroup(false);
                    TextFieldValue field = (TextFieldValue) this.first;
                    Function1 onSelect = (Function1) this.second;
                    Function1 onDismiss = (Function1) this.third;
                    float size = this.size;
                    // The Container gets its content from a lambda that builds
                    // LocationGeneratorFactory from the size, the field value and both callbacks.
                    ContainerComposables.Container(null, null,
                            ComposeLambda.composableLambda(-1698348061, new LocationGeneratorFactory(size, field, onSelect, onDismiss), composer),
                            composer, 3072, 7);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float size = this.size;
                    // Derives the modifier from ModifierCompanion with the captured size as its
                    // only varying argument.
                    Modifier sizeModifier = androidx.compose.foundation.layout.d_2.r(ModifierCompanion.INSTANCE, 0.0F, size, 1);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ShareCallback shareCallback = (ShareCallback) this.second;
                    Context context = (Context) this.third;
                    // The surface uses the size modifier and the default shape, and its content is
                    // ActionsContent built with 1 plus the scope, callback and context taken from
                    // the fields.
                    SurfaceComposables.surface(0.0F, 1572912, 0L, 0L, null, composer,
                            ComposeLambda.composableLambda(435416921, new ActionsContent(1, scope, shareCallback, context), composer),
                            sizeModifier, ShapeDefaults.DEFAULT);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
