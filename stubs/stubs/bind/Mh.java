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
