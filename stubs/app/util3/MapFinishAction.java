package app.util3;

import kotlinx.coroutines.sync.Mutex;
import stubs.bind.Wrap;

/** Binding: a kotlinx.coroutines Mutex as the FinishAction ActionDispatcher 14 ends (finish() = unlock()). */
public final class MapFinishAction implements FinishAction, Wrap {
    public final Mutex r;

    public MapFinishAction(Mutex r) { this.r = r; }

    @Override public Object real() { return r; }

    @Override public void finish() { r.unlock(null); }
}
