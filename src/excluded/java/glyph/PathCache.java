package glyph;

import D3.h0_2;

import model.CachedPath;

/**
 * Shared cache holding up to 20 entries keyed by id.
 */
public final class PathCache {

    public final h0_2 cache;
    public static final PathCache instance = new PathCache();

    public PathCache() {
        cache = new h0_2(20);
    }

    /**
     * A null id returns null at once, without touching the cache.
     */
    public final CachedPath getPath(String id) {
        if (id==null) return null;
        return (CachedPath) cache.f(id);
    }


}
