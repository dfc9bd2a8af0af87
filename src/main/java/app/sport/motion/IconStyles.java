/*
 * Single static d0.d_2 that wraps ActionContent.errorContent, kind 4, with a fixed int and false.
 */
package app.sport.motion;

public abstract class IconStyles {
    public static final d0.d_2 defaultIconStyle;

    static {
        defaultIconStyle = new d0.d_2(
                ActionContent.errorContent,
                958288219,
                false
        );
    }
}
