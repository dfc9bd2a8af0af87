/*
 * Abstract base for control-state UI values, extended by PausedState's two singletons.
 */
package app.motion2;

public abstract class ControlState implements UiState {
}
