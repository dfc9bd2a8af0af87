/*
 * Abstract base for motion UI states, extended by RunningState's two singletons.
 */
package app.motion2;

public abstract class MotionState implements UiState {
}
