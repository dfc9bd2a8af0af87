/*
 * The circleRadius wrapper method returns this wrapper, not the layer that circleRadius gives
 * back.
 */
package v9;

import com.mapbox.maps.extension.style.layers.generated.CircleLayer;

import stubs.bind.Wrap;

/** Binding: Mapbox Maps' CircleLayer (stand-in), wrapped; e = circleRadius(expression), d = setProperty(property). */
public final class b_2 implements Wrap {
    public final CircleLayer r;

    public b_2(CircleLayer r) {
        this.r = r;
    }

    public static b_2 wrap(CircleLayer r) {
        return r == null ? null : new b_2(r);
    }

    @Override
    public Object real() {
        return r;
    }

    /** circleRadius(expression). */
    public b_2 e(s9.b_2 radius) {
        r.circleRadius(radius.r);
        return this;
    }

    /** setProperty(property). */
    public void d(w9.a_2 property) {
        r.setProperty(property.r);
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
