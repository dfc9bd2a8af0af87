package stubs.bind;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Binding layer: the receivers that real composables hand to the recovered code's content lambdas
 * (ColumnScope, RowScope, BoxScope, lazy scopes, Scaffold's PaddingValues ...) become the shrunk
 * wrappers the recovered code casts them to (A.z_2, A.r0_2, androidx.compose.foundation.layout.b_2 ...).
 * Each wrapper also implements its real interface by delegation, so it still goes to real APIs as is.
 * Anything else comes back unchanged.
 */
public final class Sc {
    private Sc() {}

    public static Object in(Object o) {
        if (o == null || o instanceof Wrap) return o;
        if (o instanceof androidx.compose.ui.graphics.drawscope.DrawScope) return q0.d_2.wrap(o);
        if (o instanceof androidx.compose.runtime.DisposableEffectScope s) return V.F_2.wrap(s);
        if (o instanceof androidx.compose.ui.layout.Placeable.PlacementScope s) return E0.Y_2.wrap(s);
        if (o instanceof androidx.compose.ui.layout.LayoutCoordinates c && !(o instanceof E0.t_2)) return new E0.t_2(c);
        if (o instanceof BoxWithConstraintsScope s) return androidx.compose.foundation.layout.c_2.wrap(s);
        if (o instanceof BoxScope s) return androidx.compose.foundation.layout.b_2.wrap(s);
        if (o instanceof ColumnScope s) return A.z_2.wrap(s);
        if (o instanceof RowScope s) return A.r0_2.wrap(s);
        if (o instanceof LazyItemScope s) return C.c_2.wrap(s);
        if (o instanceof LazyListScope s) return C.i_2.wrap(s);
        if (o instanceof androidx.compose.foundation.lazy.grid.LazyGridScope s) return D.k.wrap(s);
        if (o instanceof PaddingValues p) return A.k0_2.wrap(p);
        if (o instanceof androidx.compose.animation.AnimatedContentScope a) return s.g_2.wrap(a);
        if (o instanceof androidx.navigation.NavBackStackEntry e) return v3.i_2.wrap(e);
        if (o instanceof androidx.compose.animation.AnimatedVisibilityScope a) return s.s_2.wrap(a);
        if (o instanceof androidx.compose.animation.AnimatedContentTransitionScope<?> a) return s.l_2.wrap(a);
        if (o instanceof androidx.constraintlayout.compose.ConstrainScope c) return k1.b_2.wrap(c);
        if (o instanceof java.util.List<?> l && !l.isEmpty() && l.get(0) instanceof androidx.compose.material3.TabPosition) {
            java.util.ArrayList<Object> w = new java.util.ArrayList<>(l.size());
            for (Object t : l) w.add(S.w2_2.wrap(t));
            return w;
        }
        return o;
    }

    // A lambda of the recovered code handed to a real composable or modifier: shrunk eb.* lambdas go as they
    // are (their default invoke adapts composers, scopes and continuations), anything else through Fn.
    @SuppressWarnings("unchecked")
    public static <T> T f0(Object f) { return (T) (f == null || isEb(f) ? f : Fn.f0(f)); }
    @SuppressWarnings("unchecked")
    public static <T> T f1(Object f) { return (T) (f == null || isEb(f) ? f : Fn.f1(f)); }
    @SuppressWarnings("unchecked")
    public static <T> T f2(Object f) { return (T) (f == null || isEb(f) ? f : Fn.f2(f)); }
    @SuppressWarnings("unchecked")
    public static <T> T f3(Object f) { return (T) (f == null || isEb(f) ? f : Fn.f3(f)); }
    @SuppressWarnings("unchecked")
    public static <T> T f4(Object f) { return (T) (f == null || isEb(f) ? f : Fn.f4(f)); }

    private static boolean isEb(Object f) {
        for (Class<?> c = f.getClass(); c != null; c = c.getSuperclass())
            for (Class<?> i : c.getInterfaces()) if (i.getPackageName().equals("eb")) return true;
        return false;
    }

    private static final java.lang.invoke.MethodHandle COLOR_BOX = Mh.find("androidx.compose.ui.graphics.Color", "box-impl",
            androidx.compose.ui.graphics.Color.class, long.class);

    private static final java.lang.invoke.MethodHandle DP_BOX = Mh.find("androidx.compose.ui.unit.Dp", "box-impl",
            androidx.compose.ui.unit.Dp.class, float.class);
    private static final java.lang.invoke.MethodHandle COLOR_UNBOX = virtual(androidx.compose.ui.graphics.Color.class, "unbox-impl", long.class);
    private static final java.lang.invoke.MethodHandle DP_UNBOX = virtual(androidx.compose.ui.unit.Dp.class, "unbox-impl", float.class);

    private static java.lang.invoke.MethodHandle virtual(Class<?> c, String name, Class<?> ret) {
        try {
            return java.lang.invoke.MethodHandles.publicLookup().findVirtual(c, name, java.lang.invoke.MethodType.methodType(ret));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding " + c.getName() + "." + name, e);
        }
    }

    /** The raw value inside a boxed value class (its unbox-impl()). */
    public static Object raw(Object box) {
        try {
            return box.getClass().getMethod("unbox-impl").invoke(box);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A raw colour long boxed as androidx.compose.ui.graphics.Color (Color.box-impl). */
    public static Object color(long c) { return call(COLOR_BOX, c); }

    /**
     * A method handle on the public method of that name, parameter count and first parameter type (for long
     * mangled signatures); instance methods take their receiver first.
     */
    public static java.lang.invoke.MethodHandle find(String owner, String name, int paramCount, Class<?> first) {
        try {
            for (java.lang.reflect.Method m : Class.forName(owner, false, Sc.class.getClassLoader()).getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == paramCount && m.getParameterTypes()[0] == first) {
                    return java.lang.invoke.MethodHandles.publicLookup().unreflect(m);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding " + owner + "." + name, e);
        }
        throw new LinkageError("binding " + owner + "." + name + ": not found");
    }

    // The shrunk boxes of value classes (o0.q_2 for Color, e1.f_2 for Dp: bind-ui's) are found by name and their
    // (raw) constructor / field `a`, so values that real code hands out as boxed Color or Dp reach the recovered
    // code's casts, and theirs reach real code.
    private static final java.util.Map<String, Object[]> BOXES = new java.util.concurrent.ConcurrentHashMap<>();

    private static Object[] box(String shrunk, Class<?> raw) {
        return BOXES.computeIfAbsent(shrunk, k -> {
            try {
                Class<?> c = Class.forName(k, false, Sc.class.getClassLoader());
                return new Object[] {c.getConstructor(raw), c.getField("a")};
            } catch (ReflectiveOperationException | LinkageError e) {
                return new Object[0];
            }
        });
    }

    /** A real boxed Color or Dp as the shrunk box (o0.q_2 / e1.f_2) when that class exists; anything else as is. */
    public static Object box(Object v) {
        try {
            if (v instanceof androidx.compose.ui.graphics.Color c) {
                Object[] b = box("o0.q_2", long.class);
                return b.length == 0 ? v : ((java.lang.reflect.Constructor<?>) b[0]).newInstance((long) call(COLOR_UNBOX, c));
            }
            if (v instanceof androidx.compose.ui.unit.Dp d) {
                Object[] b = box("e1.f_2", float.class);
                return b.length == 0 ? v : ((java.lang.reflect.Constructor<?>) b[0]).newInstance((float) call(DP_UNBOX, d));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return v;
    }

    /** A shrunk box (o0.q_2 / e1.f_2) as the real boxed Color / Dp; a wrapper as its real object; anything else as is. */
    public static Object unbox(Object v) {
        if (v == null) return null;
        try {
            String n = v.getClass().getName();
            if (n.equals("o0.q_2")) return color(((java.lang.reflect.Field) box(n, long.class)[1]).getLong(v));
            if (n.equals("e1.f_2")) return call(DP_BOX, ((java.lang.reflect.Field) box(n, float.class)[1]).getFloat(v));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Wrap.un(v);
    }

    /** A real State whose value is handed out boxed as the recovered code casts it (see box). */
    public static androidx.compose.runtime.State<Object> state(androidx.compose.runtime.State<?> s) {
        return new androidx.compose.runtime.State<Object>() {
            @Override public Object getValue() { return box(s.getValue()); }
        };
    }

    /**
     * A new instance through the public constructor with that many parameters whose last one is Kotlin's
     * DefaultConstructorMarker (the synthetic `$default` constructor javac can't see); the marker is passed as null.
     */
    public static Object newDefault(Class<?> c, Object... argsWithoutMarker) {
        for (java.lang.reflect.Constructor<?> k : c.getConstructors()) {
            Class<?>[] t = k.getParameterTypes();
            if (t.length == argsWithoutMarker.length + 1 && t[t.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker")) {
                Object[] a = java.util.Arrays.copyOf(argsWithoutMarker, t.length);
                try {
                    return k.newInstance(a);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw Mh.rethrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new LinkageError("binding " + c.getName() + ": no $default constructor with " + argsWithoutMarker.length + " parameters");
    }

    /** Runs a real composable through its method handle (mangled names), arguments as given. */
    public static void run(java.lang.invoke.MethodHandle h, V.o_2 c, Object... args) {
        try {
            h.invokeWithArguments(args);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        c.sync();
    }

    /** Calls a real function through its method handle and returns its result. */
    public static Object call(java.lang.invoke.MethodHandle h, Object... args) {
        try {
            return h.invokeWithArguments(args);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
