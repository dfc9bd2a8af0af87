package pb;

/** Binding: kotlinx.coroutines.CoroutineScope under a made-up name (the recorder's coroutine bodies cast their receiver to it): see x_2. */
public interface Scope extends x_2 {
}
