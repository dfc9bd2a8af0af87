package eb;

/** Binding: kotlin.jvm.functions.Function0 under a made-up name in the shrunk package (`eb.ClickCallback`); the files implement invoke(). */
public interface ClickCallback extends Function0 {
}
