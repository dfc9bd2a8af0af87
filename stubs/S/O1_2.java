package S;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubs.bind.Mh;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: R8-merged material3 holder, members in R8's alphabetical order of the real names:
 * a = AlertDialog-Oix01E0, b = BottomSheetScaffold-sdMYb0k, f = Button (guess: the filled one, its colours come from
 * ButtonDefaults.buttonColors), h = IconButton, l = TextButton (guess: same signature as Button and OutlinedButton),
 * n / o / p = MaterialTheme.colorScheme / shapes / typography, q = rememberBottomSheetScaffoldState,
 * r = rememberStandardBottomSheetState. Masks passed through; parameters R8 dropped are passed as their defaults.
 */
public final class O1_2 {
    private O1_2() {}

    private static final MethodHandle ICON_BUTTON = Mh.find("androidx.compose.material3.IconButtonKt", "IconButton", void.class,
            Function0.class, Modifier.class, boolean.class, IconButtonColors.class, MutableInteractionSource.class, Function2.class,
            Composer.class, int.class, int.class);
    private static final MethodHandle ALERT = Sc.find("androidx.compose.material3.AndroidAlertDialog_androidKt", "AlertDialog-Oix01E0", 18, Function0.class);
    private static final MethodHandle SCAFFOLD = Sc.find("androidx.compose.material3.BottomSheetScaffoldKt", "BottomSheetScaffold-sdMYb0k", 21, Function3.class);

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon (dropped: null), title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, ...)
     */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
                         Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
                         long textContentColor, float tonalElevation, Object properties, V.o_2 c, int changed,
                         int changed1, int dflt) {
        Sc.run(ALERT, c, Sc.f0(onDismissRequest), Sc.f2(confirmButton), h0.p_2.un(modifier), Sc.f2(dismissButton), null,
                Sc.f2(title), Sc.f2(text), (Shape) Wrap.un(shape), containerColor, iconContentColor, titleContentColor,
                textContentColor, tonalElevation, (DialogProperties) Wrap.un(properties), c.r, changed, changed1, dflt);
    }

    /**
     * BottomSheetScaffold(sheetContent, modifier, scaffoldState, sheetPeekHeight, sheetMaxWidth, sheetShape,
     * sheetContainerColor, sheetContentColor, sheetTonalElevation, sheetShadowElevation, sheetDragHandle,
     * sheetSwipeEnabled, topBar, snackbarHost (dropped: default), containerColor, contentColor, content, composer,
     * $changed, $default); $changed1 dropped (0).
     */
    public static void b(Object sheetContent, Object modifier, Object scaffoldState, Number sheetPeekHeight, Number sheetMaxWidth,
                         Object sheetShape, long sheetContainerColor, long sheetContentColor, Number sheetTonalElevation,
                         Number sheetShadowElevation, Object sheetDragHandle, boolean sheetSwipeEnabled, Object topBar,
                         long containerColor, long contentColor, Object content, V.o_2 c, int changed, int dflt) {
        Sc.run(SCAFFOLD, c, Sc.f3(sheetContent), h0.p_2.un(modifier), (BottomSheetScaffoldState) Wrap.un(scaffoldState),
                sheetPeekHeight.floatValue(), sheetMaxWidth.floatValue(), (Shape) Wrap.un(sheetShape), sheetContainerColor,
                sheetContentColor, sheetTonalElevation.floatValue(), sheetShadowElevation.floatValue(), Sc.f2(sheetDragHandle),
                sheetSwipeEnabled, Sc.f2(topBar), null, containerColor, contentColor, Sc.f3(content), c.r, changed, 0, dflt);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border (dropped: default), contentPadding, interactionSource (dropped: default), content, ...) */
    public static void f(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object contentPadding, Object content, V.o_2 c, int changed, int dflt) {
        androidx.compose.material3.ButtonKt.Button(Sc.f0(onClick), h0.p_2.un(modifier), enabled, (Shape) Wrap.un(shape),
                (ButtonColors) Wrap.un(colors), (ButtonElevation) Wrap.un(elevation), (BorderStroke) null,
                (PaddingValues) Wrap.un(contentPadding), (MutableInteractionSource) null, Sc.f3(content), c.r, changed, dflt);
        c.sync();
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource (dropped: default), content, composer, $changed, $default) */
    public static void h(Object onClick, Object modifier, boolean enabled, Object colors, Object content, V.o_2 c, int changed, int dflt) {
        Sc.run(ICON_BUTTON, c, Sc.f0(onClick), h0.p_2.un(modifier), enabled, (IconButtonColors) Wrap.un(colors), null,
                Sc.f2(content), c.r, changed, dflt);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, [border, contentPadding, interactionSource dropped: default], content, ...) */
    public static void l(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object content, V.o_2 c, int changed, int dflt) {
        androidx.compose.material3.ButtonKt.TextButton(Sc.f0(onClick), h0.p_2.un(modifier), enabled, (Shape) Wrap.un(shape),
                (ButtonColors) Wrap.un(colors), (ButtonElevation) Wrap.un(elevation), (BorderStroke) null,
                (PaddingValues) null, (MutableInteractionSource) null, Sc.f3(content), c.r, changed, dflt);
        c.sync();
    }

    /** MaterialTheme.colorScheme */
    public static T_2 n(V.o_2 c) { return T_2.of(MaterialTheme.INSTANCE.getColorScheme(c.r, 0)); }

    /** MaterialTheme.shapes */
    public static S1_2 o(V.o_2 c) { return S1_2.of(MaterialTheme.INSTANCE.getShapes(c.r, 0)); }

    /** MaterialTheme.typography */
    public static a3_2 p(V.o_2 c) { return a3_2.of(MaterialTheme.INSTANCE.getTypography(c.r, 0)); }

    /** rememberBottomSheetScaffoldState(bottomSheetState, snackbarHostState (dropped: default), composer, 0, $default) */
    public static M_2 q(Object sheetState, V.o_2 c, int dflt) {
        M_2 r = M_2.wrap(androidx.compose.material3.BottomSheetScaffoldKt.rememberBottomSheetScaffoldState(
                (SheetState) Wrap.un(sheetState), null, c.r, 0, dflt | 2));
        c.sync();
        return r;
    }

    /**
     * rememberStandardBottomSheetState(initialValue, confirmValueChange, skipHiddenState, composer, $changed, $default)
     * called as ($changed, $default, composer): initialValue, a constant R8 dropped, = Expanded (guess).
     */
    public static Y1_2 r(int changed, int dflt, V.o_2 c) {
        Y1_2 s = Y1_2.wrap(androidx.compose.material3.BottomSheetScaffoldKt.rememberStandardBottomSheetState(
                SheetValue.Expanded, null, false, c.r, changed, dflt));
        c.sync();
        return s;
    }
}
