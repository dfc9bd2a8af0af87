package eb;

/**
 * Binding: kotlin.jvm.functions.Function2 under the shrunk package (`eb.Function2`, shrunk package +
 * real name): the same shrunk Function2 as {@link d_2}. Most files implement invoke() (i() then hands on
 * to it); one implements i(), which {@link d_2}'s invoke() reaches with its arguments adapted.
 */
public interface Function2 extends d_2 {
    @Override
    default Object i(Object p1, Object p2) { return invoke(p1, p2); }
}
