package q0;

import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.Stroke;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.compose.ui.graphics.drawscope.Stroke (final): a wrapper; the constructor takes the real $default mask. */
public final class h_2 implements Wrap {
    public final Stroke r;

    private static final MethodHandle NEW;
    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(Stroke.class, MethodType.methodType(void.class, float.class,
                    float.class, int.class, int.class, PathEffect.class, int.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding Stroke", e);
        }
    }

    /** Stroke(width, miter, cap, join, pathEffect) with its $default mask */
    public h_2(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        try {
            this.r = (Stroke) NEW.invokeExact(width, miter, cap, join, (PathEffect) Wrap.un(pathEffect), mask, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
