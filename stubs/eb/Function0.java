package eb;

/** Binding: kotlin.jvm.functions.Function0 under the shrunk package (`eb.Function0`, shrunk package + real name): the same shrunk Function0 as {@link a_2}. */
public interface Function0 extends a_2 {
}
