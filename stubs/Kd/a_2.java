package Kd;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import stubs.bind.Fn;
import stubs.bind.Wrap;
import android.graphics.Typeface;
import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieDynamicProperties;
import java.util.Map;

/**
 * Binding: shrunk merged holder of composables (material3 ButtonKt, foundation ImageKt). $changed/$default pass
 * through unchanged; parameters R8 dropped (their $default bits set in every call) are passed as null.
 * Only the members that could be identified.
 * Also: Binding: merged holder (its other members are other owners'). g = Lottie's LottieAnimation(composition, progress).
 */
public final class a_2 {
    private a_2() {}

    /**
     * material3 ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content, composer, $changed, $default): contentPadding and interactionSource dropped.
     */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object content, V.o_2 c, int changed, int dflt) {
        ButtonKt.Button(Fn.f0(onClick), h0.p_2.un(modifier), enabled, (Shape) Wrap.un(shape), (ButtonColors) Wrap.un(colors),
                (ButtonElevation) Wrap.un(elevation), (BorderStroke) Wrap.un(border), (PaddingValues) null,
                (MutableInteractionSource) null, Fn.f3(content), c.r, changed, dflt);
        c.sync();
    }

    /**
     * foundation ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
     * composer, $changed, $default): colorFilter dropped.
     */
    public static void f(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
                         float alpha, V.o_2 c, int changed, int dflt) {
        ImageKt.Image((Painter) Wrap.un(painter), contentDescription, h0.p_2.un(modifier), (Alignment) Wrap.un(alignment),
                (ContentScale) Wrap.un(contentScale), alpha, (ColorFilter) null, c.r, changed, dflt);
        c.sync();
    }


    /**
     * LottieAnimationKt.LottieAnimation(composition, progress: () -> Float, modifier, outlineMasksAndMattes,
     * applyOpacityToLayers, enableMergePaths, applyShadowToLayers, renderMode, maintainOriginalImageBounds,
     * dynamicProperties, alignment, contentScale, clipToCompositionBounds, clipTextToBoundingBox, fontMap,
     * asyncUpdates, safeMode, composer, changed, changed1, default). R8 dropped contentScale (always default: its
     * $default bit is set, passed as null) and unboxed the enums renderMode and asyncUpdates to ordinal + 1
     * (0 = null). The masks go through unchanged.
     */
    @SuppressWarnings("unchecked")
    public static void g(M4.a_2 composition, Object progress, h0.p_2 modifier, boolean outlineMasksAndMattes,
                         boolean applyOpacityToLayers, boolean enableMergePaths, boolean applyShadowToLayers,
                         int renderMode, boolean maintainOriginalImageBounds, Object dynamicProperties,
                         Object alignment, boolean clipToCompositionBounds, boolean clipTextToBoundingBox,
                         Map<String, ? extends Typeface> fontMap, int asyncUpdates, boolean safeMode, V.o_2 c,
                         int changed, int changed1, int dflt) {
        LottieAnimationKt.LottieAnimation(composition == null ? null : composition.r, Fn.f0(progress),
                h0.p_2.un(modifier), outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths,
                applyShadowToLayers, renderMode == 0 ? null : RenderMode.values()[renderMode - 1],
                maintainOriginalImageBounds, (LottieDynamicProperties) Wrap.un(dynamicProperties),
                (Alignment) Wrap.un(alignment), null, clipToCompositionBounds, clipTextToBoundingBox, fontMap,
                asyncUpdates == 0 ? null : AsyncUpdates.values()[asyncUpdates - 1], safeMode, c.r, changed, changed1,
                dflt);
        c.sync();
    }

    /**
     * The app's error toast of a failed server call, merged into this holder by R8 (called in the catch
     * blocks of the account and update code): app.sport.SportRowContent.reportError.
     */
    public static void I(Throwable error) {
        app.sport.SportRowContent.reportError(error);
    }
    /**
     * Stand-in: an unidentified composable of this merged holder (a modifier, two colours and a state of the
     * unidentified {@link B8.a_2}); only ComposableContentLambda kind 5 names it, and nothing in the build reaches
     * that kind. It draws nothing.
     */
    public static void n(Object modifier, long color, long accent, B8.a_2 state, V.o_2 c, int changed) {
    }
}
