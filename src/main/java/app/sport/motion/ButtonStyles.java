/*
 * Holds six d0.d_2 values built once in the static initializer, each pairing an ActionContent or
 * SpacerItem instance with a fixed int and false.
 */
package app.sport.motion;

public abstract class ButtonStyles {
    public static final d0.d_2 primaryStyle;
    public static final d0.d_2 secondaryStyle;
    public static final d0.d_2 tertiaryStyle;
    public static final d0.d_2 ghostStyle;
    public static final d0.d_2 dangerStyle;
    public static final d0.d_2 linkStyle;

    static {
        // primaryStyle wraps the kind 1 content and is the style that ActionContent kind 0 passes
        // to l2_2.a.
        primaryStyle = new d0.d_2(
                ActionContent.titleContent,
                -730134463,
                false
        );
        secondaryStyle = new d0.d_2(
                ActionContent.plainContent,
                -1403713882,
                false
        );
        tertiaryStyle = new d0.d_2(
                ActionContent.emptyContent,
                -949876423,
                false
        );
        ghostStyle = new d0.d_2(
                ActionContent.loadingContent,
                123210423,
                false
        );
        // dangerStyle and linkStyle take SpacerItem values instead of ActionContent ones.
        dangerStyle = new d0.d_2(
                SpacerItem.ONE_MODE,
                813482284,
                false
        );
        linkStyle = new d0.d_2(
                SpacerItem.ZERO_MODE,
                212608035,
                false
        );
    }
}
