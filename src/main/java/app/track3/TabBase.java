/*
 * Abstract ResourceKey base that the day and history tab keys extend.
 */
package app.track3;

public abstract class TabBase extends ResourceKey {
    public TabBase(int i) {
        super(i);
    }
}
