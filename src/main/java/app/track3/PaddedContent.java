/*
 * Composable content with two forms chosen by the constructor. A MapViewModel with a size draws
 * the stats card, and a String with a size draws a settings section title. The shared content
 * field holds whichever object was given, and invoke casts it back according to kind.
 */
package app.track3;

import app.area.MapViewModel;
import app.device.AppHelper;
import eb.Function2;
import app.ui.support.CommonUtils;
import kotlin.Unit;
import ui.runtime.ComposeUtils;
import V.Composer;

public final class PaddedContent implements Function2 {
    public final int kind;

    public final float size;
    public final Object content;

    /**
     * Sets kind 1, which invoke handles in its default branch; flag is not stored.
     */
    public PaddedContent(float size, int flag, String cover) {
        this.kind = 1;
        this.size = size;
        this.content = cover;
    }

    /**
     * Sets kind 0; flag is not stored.
     */
    public PaddedContent(MapViewModel target, float size, int flag) {
        this.kind = 0;
        this.content = target;
        this.size = size;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        final Object content = this.content;
        final Composer composer = (Composer) a;
        switch (this.kind) {
            case 0: {
                final MapViewModel target = (MapViewModel) content;
                final int boolResult = ComposeUtils.changedBits(1);
                AppHelper.drawStatsCard(target, this.size, composer, boolResult);
                return Unit.INSTANCE;
            }
            default: {
                final String cover = (String) content;
                final int boolResult = ComposeUtils.changedBits(55);
                CommonUtils.settingsSectionTitle(this.size, cover, composer, boolResult);
                return Unit.INSTANCE;
            }
        }
    }
}
