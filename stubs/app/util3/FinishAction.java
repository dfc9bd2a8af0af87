package app.util3;

/**
 * Binding, under the made-up names ActionDispatcher 14 gives them: the camera animation's end in the video page
 * releases the kotlinx.coroutines Mutex the track animation waits on. FinishAction.finish() = unlock();
 * MapFinishAction is a Mutex as one.
 */
public interface FinishAction {
    void finish();
}
