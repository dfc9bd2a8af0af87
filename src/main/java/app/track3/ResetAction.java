/*
 * Callback whose a method calls g(null) on the given pb.t0_2 for every kind. The owner argument is
 * not stored.
 */
package app.track3;

public final class ResetAction implements g2.f_2 {
    public final int kind;
    public final pb.t0_2 job;

    /**
     * The owner is accepted but not kept. Only the job and the kind are stored.
     */
    public ResetAction(g2.g_2 owner, pb.t0_2 job2, int i) {
        this.kind = i;
        this.job = job2;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                this.job.g(null);
                return;
            default:
                this.job.g(null);
                return;
        }
    }
}
