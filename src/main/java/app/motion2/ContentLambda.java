/*
 * Composable content chosen by kind. Kind 0 shows a Chinese prompt saying the distance is too
 * short for the record to be saved and asking whether to keep recording. Kind 1 shows a circular
 * progress indicator drawn in ShapeRounded.lineColor. Every other kind shows the Chinese text for
 * ending the exercise. Each branch returns Unit.
 */
package app.motion2;

import androidx.compose.foundation.layout.SizeKt;
import eb.Function2;
import kotlin.Unit;
import androidx.compose.material3.IconKt;
import S.TextKt;
import motion.ShapeRounded;
import V.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {

    /**
     * Shared instances whose only state is kind, so each constant always renders the same branch.
     */
    public static final ContentLambda HEADER = new ContentLambda(0);

    public static final ContentLambda BODY = new ContentLambda(1);

    public static final ContentLambda FOOTER = new ContentLambda(2);

    public final int kind;

    public ContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // In Compose, changed flags whose low two bits equal 2 mean no input changed.
                // Content is skipped through skipToGroupEnd only when that holds and the composer
                // is skipping; in all other cases the text is emitted.
                if ((((Number) num).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    TextKt.Text("里程数太少，记录将无法保存要继续记录吗？", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) composer;
                if ((((Number) num).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    // 80 is passed together with Modifier.Companion to build the indicator's
                    // modifier, and 4 is passed after the colour.
                    float size = 80;
                    S.ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.d_2.l(Modifier.Companion, size), ShapeRounded.lineColor, 4, 0L, 0, composer3, 438, 24);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by FOOTER's kind 2 and by any kind other than 0 and 1.
            default: {
                Composer composer4 = (Composer) composer;
                if ((((Number) num).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    TextKt.Text("结束运动", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
