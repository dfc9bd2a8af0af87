/*
 * Renders one UserBean field per type: type 0 the avatar, 1 the name, 2 the WeChat binding status,
 * and any other type the phone number. Each branch skips when the low two bits of the flags are 2
 * and the composer is skipping. Where a branch chooses between two outputs, each output is wrapped
 * in its own replace group. That group opens with a fixed key and closes with endGroup(false), so
 * the composer keeps the alternatives apart.
 */
package app.feedback;

import layout.SizeKt;

import app.device.AppHelper;
import app.result.FileNameResolver;
import app.util2.CommonUtils;

import com.iq.zujimap.bean.UserBean;

import graphics.ColorsLight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.ColorProviders;
import S.TextKt;

import V.Composer;

import shape.Shapes;

import text.TextColor;

import ui.Modifier;

import ui.theme.ComponentStyles;

public final class UserInfoContent implements Function2 {
    public final UserBean user;
    public final int type;

    public UserInfoContent(UserBean userBean, int type) {
        this.type = type;
        user = userBean;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if ((flags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes user.avatar through unchanged, with a modifier that sizes it to 36
                    // and applies avatarShape as its background.
                    AppHelper.drawTextWithIcon(user.avatar, null, CommonUtils.withBackground(SizeKt.size(Modifier.companion, 36), Shapes.avatarShape), null, composer, 48, 2040);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if ((flags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String name = user.name;
                    // A null name renders as an empty string instead of failing.
                    if (name == null) {
                        name = "";
                    }
                    TextKt.Text(name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ComponentStyles.error, composer, 0, 1572864, 65534);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if ((flags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (user.hasBindWechat) {
                    // The two branches use different group keys, so switching between bound and
                    // unbound does not reuse the other branch's group.
                    composer.startReplaceGroup(611977904);
                    TextKt.Text(FileNameResolver.stringResource(2131951982, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ComponentStyles.error, composer, 0, 1572864, 65534);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(612169856);
                    String strStringResource = FileNameResolver.stringResource(2131951983, composer);
                    TextColor composeTextField = ComponentStyles.error;
                    TextKt.Text(strStringResource, null, ColorsLight.withAlpha(((ColorsLight) composer.consume(ColorProviders.LocalColors)).content, 0.38f), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, composeTextField, composer, 0, 1572864, 65530);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if ((flags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String phone = user.phone;
                    // A null phone and an empty phone are treated alike. Both show the same dimmed
                    // resource text as the unbound WeChat case.
                    if (phone == null || phone.length() == 0) {
                        // These keys differ from those in case 2, so the phone branches are
                        // tracked separately.
                        composer.startReplaceGroup(-1322024639);
                        String strStringResource = FileNameResolver.stringResource(2131951983, composer);
                        TextColor composeTextField = ComponentStyles.error;
                        TextKt.Text(strStringResource, null, ColorsLight.withAlpha(((ColorsLight) composer.consume(ColorProviders.LocalColors)).content, 0.38f), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, composeTextField, composer, 0, 1572864, 65530);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1322186800);
                        TextKt.Text(phone, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ComponentStyles.error, composer, 0, 1572864, 65534);
                        composer.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
