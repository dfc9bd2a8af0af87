/*
 * ContentLambda's i takes the composer as its first argument. Variant 0 casts content to d0.d_2
 * and calls AppTheme.ThemedContent with flags from V.b_2.D(385). Any other variant calls wa.f_2.f
 * with flags from V.b_2.D(1). Both paths pass isDark and return Unit.a.
 */
package ui.theme;

import Pa.Unit;

import V.Composer;

import eb.Function2;

// 重组回调：按 variant 重新调用对应的可组合函数
public final class ContentLambda implements Function2 {
    public final int variant;
    public final boolean isDark;
    public final Function2 content;

    /**
     * changed is accepted but not stored; i derives its flags from fixed numbers instead.
     */
    public ContentLambda(boolean isDark, Function2 content, int changed, int variant) {
        this.variant = variant;
        this.isDark = isDark;
        this.content = content;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                d0.d_2 themeContent = (d0.d_2) this.content;
                int flags = V.b_2.D(385);
                AppTheme.ThemedContent(this.isDark, themeContent, (Composer) obj, flags);
                break;
            }
            default: {
                int flags = V.b_2.D(1);
                wa.f_2.f(this.isDark, this.content, (Composer) obj, flags);
                break;
            }
        }
        return Unit.a;
    }
}
