/*
 * Holds one Expression and takes its equality and hash from it.
 */
package s9;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import stubs.bind.Wrap;

/** Binding: Mapbox Maps' Expression (stand-in), wrapped; b_2(boolean) = Expression(Boolean), a literal. */
public final class b_2 implements Wrap {
    public final Expression r;

    public b_2(Expression r) {
        this.r = r;
    }

    /** Expression(value: Boolean). */
    public b_2(boolean value) {
        this(new Expression(value));
    }

    public static b_2 wrap(Expression r) {
        return r == null ? null : new b_2(r);
    }

    @Override
    public Object real() {
        return r;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 b ? b.r.equals(r) : r.equals(o);
    }

    @Override
    public int hashCode() {
        return r.hashCode();
    }
}
