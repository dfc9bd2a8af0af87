package Kd;

import android.graphics.Typeface;

import androidx.compose.ui.Alignment;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieDynamicProperties;

import java.util.Map;

import stubs.bind.Fn;
import stubs.bind.Wrap;

/** Binding: merged holder (its other members are other owners'). g = Lottie's LottieAnimation(composition, progress). */
public final class a_2 {
    private a_2() {}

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
}
