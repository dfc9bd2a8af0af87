/*
 * The lineColor wrapper method returns this wrapper, not the layer that lineColor gives back.
 */
package v9;

import com.mapbox.maps.extension.style.layers.generated.LineLayer;

import stubs.bind.Wrap;

/** Binding: Mapbox Maps' LineLayer (stand-in), wrapped; e = lineColor(expression), d = setProperty(property). */
public final class c_2 implements Wrap {
    public final LineLayer r;

    public c_2(LineLayer r) {
        this.r = r;
    }

    public static c_2 wrap(LineLayer r) {
        return r == null ? null : new c_2(r);
    }

    @Override
    public Object real() {
        return r;
    }

    /** lineColor(expression). */
    public c_2 e(s9.b_2 color) {
        r.lineColor(color.r);
        return this;
    }

    /** setProperty(property). */
    public void d(w9.a_2 property) {
        r.setProperty(property.r);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 c ? c.r.equals(r) : r.equals(o);
    }

    @Override
    public int hashCode() {
        return r.hashCode();
    }
}
