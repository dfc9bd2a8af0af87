package Pa;

/**
 * Binding: kotlin.Unit under the shrunk package (`Pa.Unit`, shrunk package + real name): INSTANCE
 * and a are the shrunk Unit {@link p_2#a}. An interface, so that initialising it doesn't wait on p_2.
 */
public interface Unit {
    Unit INSTANCE = p_2.a;
    Unit a = p_2.a;
}
