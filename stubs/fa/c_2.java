package fa;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import java.io.IOException;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter.Factory(callbackThread,
 * queueingThread) (h = createAdapter); merged into it, x = constraintlayout-compose VerticalAnchorable / HorizontalAnchorable
 * linkTo-VpY3zN4$default (picked by the anchorable's real type). Guess: worked out from the ConstrainScope
 * blocks that call it (anchorable, target anchor, margin in dp, $default mask: bit 1 margin, bit 2 goneMargin).
 */
public final class c_2 {
    private final DefaultMediaCodecAdapterFactory factory;

    private c_2() { factory = null; }

    /** AsynchronousMediaCodecAdapter.Factory(callbackThreadSupplier, queueingThreadSupplier) */
    public c_2(B2.c_2 callbackThread, B2.c_2 queueingThread) {
        // media3's asynchronous factory on these threads (its class is not public: reached through the default
        // factory, forced asynchronous)
        factory = new DefaultMediaCodecAdapterFactory(null, callbackThread, queueingThread).forceEnableAsynchronous();
    }

    /** createAdapter(configuration) */
    public B2.o_2 h(B2.m_2 configuration) throws IOException {
        return B2.o_2.wrap(factory.createAdapter(configuration.r));
    }

    private static final MethodHandle V_LINK = Mh.find("androidx.constraintlayout.compose.VerticalAnchorable", "linkTo-VpY3zN4$default",
            void.class, VerticalAnchorable.class, ConstraintLayoutBaseScope.VerticalAnchor.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle H_LINK = Mh.find("androidx.constraintlayout.compose.HorizontalAnchorable", "linkTo-VpY3zN4$default",
            void.class, HorizontalAnchorable.class, ConstraintLayoutBaseScope.HorizontalAnchor.class, float.class, float.class, int.class, Object.class);

    /** linkTo(anchor, margin, goneMargin) with the $default mask; the margin may come as any number */
    /**
     * k(":memory:"), as ActionDispatcher 8 calls it (an in-memory SQLite open, by its argument); which member of
     * the merged class that is is not known, so the call refuses.
     */
    public Object k(String name) {
        throw new UnsupportedOperationException("fa.c_2.k(): unknown library call");
    }

    public static void x(Object anchorable, Object anchor, Number margin, int mask) {
        Object a = Wrap.un(anchorable);
        Sc.call(a instanceof HorizontalAnchorable ? H_LINK : V_LINK, a, Wrap.un(anchor), margin.floatValue(), 0f, mask, null);
    }
}
