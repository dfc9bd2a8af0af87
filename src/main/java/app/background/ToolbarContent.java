/*
 * Composable content lambda that renders SportRowContent.ModelView with a captured ModelHelper,
 * Modifier, model path and scale.
 */
package app.background;

import app.viewer.ModelHelper;
import kotlin.Unit;
import eb.Function2;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import V.Composer;
import components.SportRowContent;

public final class ToolbarContent implements Function2 {
    public final ModelHelper helper;
    public final Modifier modifier;
    public final String path;
    public final float scale;

    /**
     * The changed parameter is not kept. invoke always derives its flags from 3121 through
     * ComposeUtils.updateChangedFlags.
     */
    public ToolbarContent(ModelHelper helper, Modifier modifier, String path, float scale, int changed) {
        this.helper = helper;
        this.modifier = modifier;
        this.path = path;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the Composer argument is used, and the second argument is ignored.
        Composer composer = (Composer) o;
        int flags = ComposeUtils.updateChangedFlags(3121);
        SportRowContent.ModelView(helper, modifier, this.path, scale, composer, flags);
        return Unit.INSTANCE;
    }
}
