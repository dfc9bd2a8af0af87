package V;

import androidx.compose.runtime.JoinedKey;
import java.util.Objects;
import stubs.bind.Wrap;

/**
 * Binding: the Compose runtime's ComposerKt getKey(value, left, right), private in the runtime, so its steps are
 * here: the JoinedKey (or a part of it) that [value] holds for (left, right), else null.
 */
public final class p_2 {
    private p_2() {}

    /** getKey(value, left, right) */
    public static Object g(Object value, Object left, Object right) {
        if (!(Wrap.un(value) instanceof JoinedKey key)) return null;
        if (Objects.equals(key.getLeft(), left) && Objects.equals(key.getRight(), right)) return value;
        Object found = g(key.getLeft(), left, right);
        return found != null ? found : g(key.getRight(), left, right);
    }
}
