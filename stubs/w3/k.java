package w3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.List;
import stubs.bind.Wrap;

/**
 * Binding: navigation-compose's lifecycle observer of a dialog's back-stack entry (the library's own lambda, written
 * here as it works): the entry is in the visible list while it is started (always, in inspection mode), and leaves it
 * when it stops.
 */
public final class k implements LifecycleEventObserver {
    private final List<Object> visible;
    private final Object entry;
    private final boolean inspecting;

    @SuppressWarnings("unchecked")
    public k(List<?> visible, Object entry, boolean inspecting) {
        this.visible = (List<Object>) visible;
        this.entry = Wrap.un(entry);
        this.inspecting = inspecting;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (inspecting && !visible.contains(entry)) visible.add(entry);
        if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) visible.add(entry);
        if (event == Lifecycle.Event.ON_STOP) visible.remove(entry);
    }
}
