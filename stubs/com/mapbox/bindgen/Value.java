// Stand-in: Mapbox bindgen's Value, the dynamic value of style properties (the SDK is not served here).
package com.mapbox.bindgen;

public class Value {
    private final Object contents;

    public Value(Object contents) {
        this.contents = contents;
    }

    public Object getContents() {
        return contents;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Value && java.util.Objects.equals(((Value) o).contents, contents);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(contents);
    }

    @Override
    public String toString() {
        return String.valueOf(contents);
    }
}
