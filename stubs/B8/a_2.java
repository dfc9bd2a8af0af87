package B8;

/**
 * Stand-in: an unidentified library type, the value ComposableContentLambda kind 5 reads from a map view model's
 * state and hands to the unidentified composable Kd.a_2.n. Nothing in the build reaches that kind; it holds nothing.
 */
public final class a_2 {
}
