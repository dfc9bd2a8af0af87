/*
 * Creates an array of the requested length for stream-style array creation: kind 0 gives
 * NodeWrapper arrays, and any other kind gives String arrays.
 */
package app.doc;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    public final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int size) {
        switch (this.kind) {
            case 0:
                return new app.doc.NodeWrapper[size];
            default:
                return new String[size];
        }
    }
}
