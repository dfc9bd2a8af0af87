/*
 * Stateless UI state with one shared instance, reachable as both INSTANCE and DEFAULT.
 */
package app.motion2;

public final class IdleState implements UiState {
    public static final IdleState INSTANCE = new IdleState();
    public static final IdleState DEFAULT = INSTANCE;
}
