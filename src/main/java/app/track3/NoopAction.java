/*
 * Implements g2.f_2 with an a method that reads kind and does nothing else.
 */
package app.track3;

public final class NoopAction implements g2.f_2 {
    public final int kind;

    public NoopAction(int i) {
        this.kind = i;
    }

    private final void onDestroy() {
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    @Override
    public final void a() {
        int kind = this.kind;
    }
}
