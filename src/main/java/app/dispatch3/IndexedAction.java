/*
 * Abstract action holding a start index and a count, which subclasses apply to a
 * DatabaseTransaction in dispatch.
 */
package app.dispatch3;

import app.host.DatabaseTransaction;

public abstract class IndexedAction {
    public final int startIndex;
    public final int count;

    public IndexedAction(int startIndex, int count) {
        this.startIndex = startIndex;
        this.count = count;
    }

    public abstract void dispatch(DatabaseTransaction txn);
}
