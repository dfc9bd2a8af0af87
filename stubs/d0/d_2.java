package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import stubs.bind.Co;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.compose.runtime.internal.ComposableLambdaImpl. `new d_2(block, key, tracked)`
 * = ComposableLambdaKt.composableLambdaInstance(key, tracked, block) (arguments reordered). Wraps the
 * real lambda and is the shrunk Function2/3/4 (eb.Function2 = eb.d_2 i, eb.e_2 b, eb.f_2 g: invoke with 2, 3, 4 arguments), so it goes to
 * real composables as is. The block (the recovered code's content lambda) is handed to the runtime
 * through {@link Block}: it gets the composer as a V.o_2 whatever arity the runtime calls it with.
 */
public class d_2 implements eb.Function2, eb.e_2, eb.f_2, Wrap {
    public final ComposableLambda r;

    /** composableLambdaInstance(key, tracked, block) */
    public d_2(Object block, int key, boolean tracked) {
        this(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)));
    }

    d_2(ComposableLambda r) { this.r = r; }

    /** A real ComposableLambda as d_2. */
    public static d_2 wrap(ComposableLambda l) { return l == null ? null : new d_2(l); }

    private static Composer c(Object c) { return (Composer) V.o_2.in(c); }

    private static int n(Object i) { return ((Number) i).intValue(); }

    /** invoke(composer, changed) */
    @Override public Object i(Object composer, Object changed) { return r.invoke(c(composer), n(changed)); }

    /** invoke(p1, composer, changed) */
    @Override public Object b(Object p1, Object composer, Object changed) { return r.invoke(p1, c(composer), n(changed)); }

    /** invoke(p1, p2, composer, changed) */
    @Override public Object g(Object p1, Object p2, Object composer, Object changed) { return r.invoke(p1, p2, c(composer), n(changed)); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }

    /**
     * The block handed to the runtime: ComposableLambdaImpl casts it to the FunctionN of the arity it is
     * invoked with; each passes the composer on as a V.o_2 and a Pa.p_2.a result back as kotlin.Unit. Kotlin's
     * cast checks a function's arity (FunctionBase.getArity), so the block answers the arity of what it wraps.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static final class Block implements Function2, Function3, Function4, kotlin.jvm.internal.FunctionBase, Wrap {
        final Object f;

        Block(Object f) { this.f = Wrap.un(f); }

        /** The block's own arity (Kotlin's `as FunctionN` checks a FunctionBase's arity, not the interfaces). */
        @Override public int getArity() {
            if (f instanceof kotlin.jvm.internal.FunctionBase<?> b) return b.getArity();
            if (f instanceof Function2) return 2;
            if (f instanceof Function3) return 3;
            return 4;
        }

        @Override public Object real() { return f; }

        @Override public Object invoke(Object a, Object b) {
            return Co.unit(((Function2) f).invoke(V.o_2.in(a), b));
        }

        @Override public Object invoke(Object a, Object b, Object c) {
            return Co.unit(((Function3) f).invoke(a, V.o_2.in(b), c));
        }

        @Override public Object invoke(Object a, Object b, Object c, Object d) {
            return Co.unit(((Function4) f).invoke(a, b, V.o_2.in(c), d));
        }

        @Override public boolean equals(Object o) { return o instanceof Block b && b.f.equals(f); }
        @Override public int hashCode() { return f.hashCode(); }
    }
}
