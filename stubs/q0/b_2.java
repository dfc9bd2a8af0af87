package q0;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk CanvasDrawScope (androidx.compose.ui.graphics.drawscope): a wrapper; a = its draw parameters
 * (properties a density, b layout direction, c canvas, d size, written through to the real ones), d() = getSize (packed).
 */
public final class b_2 implements Wrap {
    public final CanvasDrawScope r = new CanvasDrawScope();
    /** getDrawParams() */
    public final Params a = new Params(r.getDrawParams());

    private static final MethodHandle GET_SIZE = virtual(CanvasDrawScope.class, "getSize-NH-jbRc", long.class);
    private static final MethodHandle PARAMS_GET_SIZE = virtual(CanvasDrawScope.DrawParams.class, "getSize-NH-jbRc", long.class);
    private static final MethodHandle PARAMS_SET_SIZE;
    static {
        try {
            PARAMS_SET_SIZE = MethodHandles.publicLookup().findVirtual(CanvasDrawScope.DrawParams.class, "setSize-uvyYCjk",
                    MethodType.methodType(void.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding DrawParams.setSize", e);
        }
    }

    private static MethodHandle virtual(Class<?> c, String name, Class<?> ret) {
        try {
            return MethodHandles.publicLookup().findVirtual(c, name, MethodType.methodType(ret));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding " + c.getName() + "." + name, e);
        }
    }

    /** getSize() (packed: width bits high, height bits low) */
    public long d() {
        try {
            return (long) GET_SIZE.invoke(r);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    @Override public Object real() { return r; }

    /** Binding: CanvasDrawScope.DrawParams; properties a density, b layoutDirection, c canvas, d size, each the real one. */
    public static final class Params {
        public final CanvasDrawScope.DrawParams r;

        Params(CanvasDrawScope.DrawParams r) { this.r = r; }

        public Object getA() { return r.getDensity(); }
        public void setA(Object v) { r.setDensity((Density) Wrap.un(v)); }
        public Object getB() { return r.getLayoutDirection(); }
        public void setB(Object v) { r.setLayoutDirection((LayoutDirection) Wrap.un(v)); }
        public Object getC() { return r.getCanvas(); }
        public void setC(Object v) { r.setCanvas((Canvas) Wrap.un(v)); }

        public long getD() {
            try {
                return (long) PARAMS_GET_SIZE.invoke(r);
            } catch (Throwable t) {
                throw Mh.rethrow(t);
            }
        }

        public void setD(long v) {
            try {
                PARAMS_SET_SIZE.invoke(r, v);
            } catch (Throwable t) {
                throw Mh.rethrow(t);
            }
        }
    }
}
