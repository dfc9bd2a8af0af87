package compose;

/** Binding: androidx.compose.runtime.MutableIntState under a made-up name (`compose.ActionState`), read with getIntValue(). */
public interface ActionState extends androidx.compose.runtime.MutableIntState {
}
