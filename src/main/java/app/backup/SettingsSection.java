/*
 * Composable content lambdas for settings headers, chosen by index. Index 0 draws the
 * backup-and-restore title, and 2 and 4 draw the same footprint-data-management title. Index 1,
 * index 3 and any index from 5 up draw the back-arrow icon described as "back". The six shared
 * instances are wrapped by TrackComposables, MapComposables and ListComposables.
 */
package app.backup;

import Pa.Unit;
import S.IconComposable;
import S.TextKt;
import V.Composer;
import app.ui3.ComposeHelper;
import eb.Function2;

public final class SettingsSection implements Function2 {
    public static final SettingsSection backupItem = new SettingsSection(0);
    public static final SettingsSection backItem = new SettingsSection(1);
    public static final SettingsSection manageItem = new SettingsSection(2);
    public static final SettingsSection backItemAlt = new SettingsSection(3);
    public static final SettingsSection manageItemAlt = new SettingsSection(4);
    public static final SettingsSection defaultItem = new SettingsSection(5);
    /**
     * Branch selector for invoke. Any value outside 0 to 4 falls to the default back icon.
     */
    public final int index;

    public SettingsSection(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // When the low two bits equal 2, Compose is reporting unchanged input. If the composer may
        // also skip, the whole group is skipped and nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (i) {
                case 0:
                    TextKt.drawText("数据备份和恢复", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                    break;
                case 1:
                    IconComposable.drawIcon(ComposeHelper.getArrowBackIcon(), "back", null, 0L, (Composer) composer, 48, 12);
                    break;
                case 2:
                    TextKt.drawText("足迹数据管理", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                    break;
                case 3:
                    IconComposable.drawIcon(ComposeHelper.getArrowBackIcon(), "back", null, 0L, (Composer) composer, 48, 12);
                    break;
                case 4:
                    TextKt.drawText("足迹数据管理", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                    break;
                default:
                    IconComposable.drawIcon(ComposeHelper.getArrowBackIcon(), "back", null, 0L, (Composer) composer, 48, 12);
                    break;
            }
        }
        return unit;
    }
}
