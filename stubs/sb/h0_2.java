package sb;

import java.lang.invoke.MethodHandle;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk kotlinx.coroutines.flow.SharingStarted (with its Companion). A wrapper that is a SharingStarted by
 * delegation; a = Eagerly, a(mask, stopTimeoutMillis) = WhileSubscribed$default.
 */
public class h0_2 implements SharingStarted, Wrap {
    public final SharingStarted r;

    h0_2(SharingStarted r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) { return r.command(subscriptionCount); }
    @Override public boolean equals(Object o) { return o instanceof h0_2 h && h.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** SharingStarted.Companion.getEagerly() (guess: Companion declares Eagerly before Lazily, so R8's first name goes to it) */
    public static final h0_2 a = new h0_2(SharingStarted.Companion.getEagerly());

    private static final MethodHandle WHILE_SUBSCRIBED = Mh.find("kotlinx.coroutines.flow.SharingStarted$Companion",
            "WhileSubscribed$default", SharingStarted.class, SharingStarted.Companion.class, long.class, long.class,
            int.class, Object.class);

    /**
     * SharingStarted.Companion.WhileSubscribed$default(Companion, stopTimeoutMillis, 0, mask): a(mask, ms); the
     * dropped replayExpirationMillis (mask bit 1 set in every call) gets its real default.
     */
    public static o0_2 a(int mask, long stopTimeoutMillis) {
        try {
            return new o0_2((SharingStarted) WHILE_SUBSCRIBED.invokeExact(SharingStarted.Companion, stopTimeoutMillis, 0L, mask, (Object) null));
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
