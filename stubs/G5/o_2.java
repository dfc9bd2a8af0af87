package G5;

import com.baidu.mapapi.map.MapStatusUpdate;

import stubs.bind.Wrap;

/**
 * Binding: com.baidu.mapapi.map.MapStatusUpdate (wrapper; guess: the class R8 named between MapStatus
 * and Marker). The app only keeps one as a pending camera change.
 */
public final class o_2 implements Wrap {
    public final MapStatusUpdate r;

    o_2(MapStatusUpdate r) {
        this.r = r;
    }

    public static o_2 wrap(MapStatusUpdate r) {
        return r == null ? null : new o_2(r);
    }

    @Override
    public Object real() {
        return r;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o_2 x ? x.r.equals(r) : r.equals(o);
    }

    @Override
    public int hashCode() {
        return r.hashCode();
    }
}
