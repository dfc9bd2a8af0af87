/*
 * Abstract base for keys that carry one int resId, fixed at construction; SportsCategory extends
 * it.
 */
package app.track3;

public abstract class ResourceKey {
    public final int resId;

    public ResourceKey(int i) {
        this.resId = i;
    }
}
