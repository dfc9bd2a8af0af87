/*
 * Renders one of sixteen small composable pieces of UI through a single Function2 class, with the
 * type field choosing the branch in invoke. The static block builds one shared instance per type
 * from 0 to 15. LambdaHolderA to LambdaHolderD each wrap some of these instances in
 * ComposeLambdaHolder objects, and every instance is wrapped exactly once. Each branch casts its
 * arguments to a Composer and a flags number, then either skips or emits a text, an icon or a
 * profile section. Most branches show a string resource by id, while two show hard-coded Chinese
 * hints.
 */
package app.feedback;

import app.database.migration.AppUtils;
import app.meta.AuthButtonWidget;
import app.result.FileNameResolver;

import graphics.ColorsLight;

import icons.IconVectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.ColorProviders;
import S.IconComposable;
import S.TextKt;

import V.Composer;

/**
 * invoke expects a Composer as its first argument and a Number as its second. Any other argument
 * type fails with ClassCastException at the cast.
 */
public final class ComposableLambdas implements Function2 {
    public static final ComposableLambdas lambdaOne;
    public static final ComposableLambdas lambdaTwo;
    public static final ComposableLambdas lambdaThree;
    public static final ComposableLambdas lambdaFour;
    public static final ComposableLambdas lambdaFive;
    public static final ComposableLambdas lambdaSix;
    public static final ComposableLambdas lambdaSeven;
    public static final ComposableLambdas lambdaEight;
    public static final ComposableLambdas lambdaNine;
    public static final ComposableLambdas lambdaTen;
    public static final ComposableLambdas lambdaEleven;
    public static final ComposableLambdas lambdaTwelve;
    public static final ComposableLambdas lambdaThirteen;
    public static final ComposableLambdas lambdaFourteen;
    public static final ComposableLambdas lambdaFifteen;
    public static final ComposableLambdas lambdaSixteen;
    // Selects which composable this instance renders.
    public final int type;

    /**
     * Any int is accepted. Values outside 0 to 14 all reach the default branch, which is also the
     * branch used by lambdaSixteen.
     */
    public ComposableLambdas(int type) {
        this.type = type;
    }

    static {
        // Instances are created once during class initialisation. The JVM finishes initialising
        // this class before a LambdaHolder class can read these fields, so those reads see them
        // already set.
        lambdaOne = new ComposableLambdas(0);
        lambdaTwo = new ComposableLambdas(1);
        lambdaThree = new ComposableLambdas(2);
        lambdaFour = new ComposableLambdas(3);
        lambdaFive = new ComposableLambdas(4);
        lambdaSix = new ComposableLambdas(5);
        lambdaSeven = new ComposableLambdas(6);
        lambdaEight = new ComposableLambdas(7);
        lambdaNine = new ComposableLambdas(8);
        lambdaTen = new ComposableLambdas(9);
        lambdaEleven = new ComposableLambdas(10);
        lambdaTwelve = new ComposableLambdas(11);
        lambdaThirteen = new ComposableLambdas(12);
        lambdaFourteen = new ComposableLambdas(13);
        lambdaFifteen = new ComposableLambdas(14);
        lambdaSixteen = new ComposableLambdas(15);
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Every case repeats the same skip guard and returns Unit.INSTANCE. Only the content
        // emitted differs from case to case.
        switch (type) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                // Flags 2 (binary 10) combined with isSkipping true leads only to skipToGroupEnd.
                // Flags 0 or 3 always emit content, whatever isSkipping reports.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Resolves the resource id through the composer and shows it, leaving every
                    // other Text argument at zero or null.
                    TextKt.Text(FileNameResolver.stringResource(2131951683, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(FileNameResolver.stringResource(2131952028, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(FileNameResolver.stringResource(2131951990, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(FileNameResolver.stringResource(2131952027, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(FileNameResolver.stringResource(2131951659, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(FileNameResolver.stringResource(2131952029, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 6: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Type 6 is the only case that delegates to a whole section,
                    // AppUtils.UserProfileSection, rather than to a single text or icon.
                    AppUtils.UserProfileSection(0, composer);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Types 7 and 14 show the same resource id. LambdaHolderB.fourthLambda and
                    // LambdaHolderD.firstLambda therefore render the same string.
                    TextKt.Text(FileNameResolver.stringResource(2131951949, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 8: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(FileNameResolver.stringResource(2131951957, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 9: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Hard-coded hint asking for suggestions or problems and marking the field as
                    // required. It is not looked up from resources.
                    String hint = "请填写您的建议或问题，感谢您的支持(必填)";
                    // Reads LocalColors during composition and fades the content colour to 60%
                    // alpha. Unlike the resource-text cases, this call passes that colour and
                    // different trailing integers, so it is not a drop-in copy of them.
                    ColorsLight colors = (ColorsLight) composer.consume(ColorProviders.LocalColors);
                    long hintColor = ColorsLight.withAlpha(colors.content, 0.6f);
                    TextKt.Text(hint, null, hintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }

            case 10: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Types 10 and 12 draw the same icon with the content description "back". They
                    // are separate instances, wrapped by LambdaHolderC.secondLambda and
                    // LambdaHolderD.secondLambda.
                    IconComposable.Icon(AuthButtonWidget.icon(), "back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }

            case 11: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(FileNameResolver.stringResource(2131951755, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 12: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconComposable.Icon(AuthButtonWidget.icon(), "back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }

            case 13: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Type 13 draws IconVectors.clear with the description "clear" and is wrapped
                    // by LambdaHolderD.fifthLambda.
                    IconComposable.Icon(IconVectors.clear(), "clear", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }

            case 14: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(FileNameResolver.stringResource(2131951949, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            // Reached by type 15 (lambdaSixteen) and by any type not listed above.
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Hard-coded prompt asking for a nickname.
                    String hint = "请输入你的昵称";
                    TextKt.Text(hint, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }

        }
    }
}
