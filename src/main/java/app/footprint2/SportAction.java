/*
 * Five shared instances with no state of their own, told apart only by identity; all behaviour
 * comes from NavDestination.
 */
package app.footprint2;

public final class SportAction extends NavDestination {
    public static final SportAction STYLE_DEFAULT = new SportAction();
    public static final SportAction STYLE_ACCENT = new SportAction();
    public static final SportAction STYLE_MUTED = new SportAction();
    public static final SportAction STYLE_DANGER = new SportAction();
    public static final SportAction STYLE_SUCCESS = new SportAction();
}
