package h0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import stubs.bind.Wrap;

/**
 * Binding: shrunk Modifier (androidx.compose.ui.Modifier). Wraps a real Modifier and is itself a Modifier by
 * delegation, so it can go to real APIs as is; d(other) = then(other).
 */
public class p_2 implements Wrap, Modifier, ui.Modifier, ui.Modifier2, ui.modifier.Modifier2 {
    public final Modifier r;

    p_2(Modifier r) { this.r = r; }

    /** a real Modifier as the shrunk type (a p_2 stays itself; null stays null) */
    public static p_2 wrap(Object m) {
        if (m == null || m instanceof p_2) return (p_2) m;
        return m == Modifier.Companion ? m_2.b : new p_2((Modifier) m);
    }

    /** the real Modifier of a shrunk one (null stays null) */
    public static Modifier un(Object m) { return m == null ? null : (Modifier) Wrap.un(m); }

    @Override public Object real() { return r; }

    /** then(other); other may be a p_2 or a real Modifier (element fields of other holders) */
    public p_2 d(Object other) { return wrap(r.then(un(other))); }

    // --- androidx.compose.ui.Modifier, by delegation ---
    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) { return r.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) { return r.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Modifier.Element, Boolean> predicate) { return r.any(predicate); }
    @Override public boolean all(Function1<? super Modifier.Element, Boolean> predicate) { return r.all(predicate); }
    @Override public Modifier then(Modifier other) { return r.then(un(other)); }

    @Override public boolean equals(Object o) { return o instanceof p_2 p && p.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
