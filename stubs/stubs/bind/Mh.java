package stubs.bind;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Binding layer: static method handles for library functions whose JVM names Java can't spell (value-class mangling). */
public final class Mh {
    private Mh() {}

    public static MethodHandle find(String owner, String name, Class<?> ret, Class<?>... params) {
        try {
            Class<?> c = Class.forName(owner, false, Mh.class.getClassLoader());
            return MethodHandles.publicLookup().findStatic(c, name, MethodType.methodType(ret, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding " + owner + "." + name, e);
        }
    }

    /** A library object's private field, read (the fields R8 made public in a copy of its code). */
    public static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field f = declared(target.getClass(), name);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding field " + name, e);
        }
    }

    /** A library object's private field, written. */
    public static void setField(Object target, String name, Object value) {
        try {
            declared(target.getClass(), name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding field " + name, e);
        }
    }

    private static java.lang.reflect.Field declared(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                java.lang.reflect.Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * A private static member of a library class (the body of one of its lambdas, which the recovered code copies
     * under a shrunk name): reached with a private lookup in that class.
     */
    public static MethodHandle findPrivate(String owner, String name, Class<?> ret, Class<?>... params) {
        try {
            Class<?> c = Class.forName(owner, false, Mh.class.getClassLoader());
            return MethodHandles.privateLookupIn(c, MethodHandles.lookup()).findStatic(c, name, MethodType.methodType(ret, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding " + owner + "." + name, e);
        }
    }

    public static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException r) return r;
        if (t instanceof Error e) throw e;
        return new RuntimeException(t);
    }
}
