/*
 * Value object that identifies a tile by zoom level and x and y coordinates held as longs, with
 * equality over all three fields and a hash that folds zoom, then x, then y.
 */
package core.util;

public final class TileId
{
    public final long x;
    public final long y;
    public final long zoom;
    
    /**
     * The arguments run zoom, x, y, which differs from the field declaration order, so callers
     * must pass zoom first.
     */
    public TileId(final long zoom, final long x, final long y) {
        this.zoom = zoom;
        this.x = x;
        this.y = y;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TileId)) {
            return false;
        }
        final TileId tileId = (TileId)o;
        return this.zoom == tileId.zoom && this.x == tileId.x && this.y == tileId.y;
    }
    
    @Override
    public final int hashCode() {
        // Computes hash(y) + 31 * (31 * hash(zoom) + hash(x)); for zoom=1, x=2, y=3 that is 3 + 31
        // * 33 = 1026.
        return Long.hashCode(this.y) + MiscUtils.hashLong(this.x, Long.hashCode(this.zoom) * 31, 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TileID(zoom=");
        sb.append(this.zoom);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(')');
        return sb.toString();
    }
}
