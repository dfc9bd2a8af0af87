package w9;

import com.mapbox.maps.extension.style.layers.properties.PropertyValue;

import stubs.bind.Wrap;

/**
 * Binding: Mapbox Maps' PropertyValue (stand-in), wrapped. The recovered code passes (value, name): R8 swapped the
 * arguments of PropertyValue(propertyName, value). A wrapped value (expression, visibility) goes in unwrapped.
 */
public final class a_2 implements Wrap {
    public final PropertyValue<Object> r;

    public a_2(Object value, String propertyName) {
        this.r = new PropertyValue<>(propertyName, Wrap.un(value));
    }

    @Override
    public Object real() {
        return r;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 a ? a.r.equals(r) : r.equals(o);
    }

    @Override
    public int hashCode() {
        return r.hashCode();
    }
}
