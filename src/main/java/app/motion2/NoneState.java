/*
 * Stateless UI state whose only instance is the shared DEFAULT.
 */
package app.motion2;

public final class NoneState implements UiState {
    public static final NoneState DEFAULT = new NoneState();
}
