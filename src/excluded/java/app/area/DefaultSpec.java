/*
 * Exposes one static constant: a d0.d_2 built once, at class load, around
 * AnimatedVisibilityContent.INSTANCE.
 */
package app.area;

public abstract class DefaultSpec {

    public static final d0.d_2 DEFAULT = new d0.d_2(AnimatedVisibilityContent.INSTANCE, -99816085, false);
}
