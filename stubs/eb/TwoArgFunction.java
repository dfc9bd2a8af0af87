package eb;

/** Binding: kotlin.jvm.functions.Function2 under a made-up name in the shrunk package (files mended half-way): {@link Function2}. */
public interface TwoArgFunction extends Function2 {
}
