package E3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * Binding: R8's merged group of the app's bound function references (kotlin.jvm.internal.FunctionReferenceImpl
 * subclasses such as `state::dismiss`): x_2(arity, receiver, owner, name, signature, flags, kind). Each
 * reference's invoke() calls the named no-argument method on its receiver, as the generated class does; here
 * it is looked up by the name the files pass. Only arity 0 is used in the files. Equal when receiver, owner,
 * name and signature are, like Kotlin's references.
 */
public final class x_2 implements lb.e_2, eb.a_2 {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int kind;

    public x_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    /** invoke(): receiver.name() */
    @Override
    public Object invoke() {
        try {
            Method m = owner.getMethod(name);
            Object r = m.invoke(receiver);
            return m.getReturnType() == void.class ? Pa.p_2.a : r;
        } catch (InvocationTargetException e) {
            throw stubs.bind.Mh.rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("function reference " + name, e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof x_2 x && x.receiver == receiver && x.owner == owner && x.name.equals(name)
                && x.signature.equals(signature);
    }

    @Override public int hashCode() { return Objects.hash(System.identityHashCode(receiver), owner, name, signature); }
}
