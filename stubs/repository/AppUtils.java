package repository;

import java.time.LocalDate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Made-up holder name the place and date dialogs call: the painter of a drawable, and the app's date picker content. */
public final class AppUtils {
    private AppUtils() {}

    /** painterResource(id) (drawables.DrawableResources) */
    public static androidx.compose.ui.graphics.painter.Painter rememberVectorPainter(int id, int changed, V.Composer c) {
        return drawables.DrawableResources.painter(id, changed, V.o_2.wrap(c));
    }

    /** The date picker of app.utils.AppUtils in [modifier]. */
    public static void DatePickerContent(Object modifier, LocalDate date, Function1 onSelect, Function0 onDismiss, V.Composer c, int changed) {
        app.utils.AppUtils.INSTANCE.DatePickerContent(h0.p_2.un(modifier), date, onSelect, onDismiss, (V.o_2.wrap(c)).r, changed);
    }
}
