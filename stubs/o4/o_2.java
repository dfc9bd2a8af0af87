package o4;

import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.WorkForegroundUpdater;
import stubs.bind.Wrap;

/**
 * Binding: androidx.work.impl.utils.WorkForegroundUpdater (wrapper): b = its foreground processor (the
 * Processor, as f4.d_2), c = its WorkSpecDao (l(id) = getWorkSpec(id), the spec as f4.d_2.Spec).
 */
public final class o_2 implements Wrap {
    public final WorkForegroundUpdater r;
    /** mForegroundProcessor */
    public final f4.d_2 b;
    /** mWorkSpecDao */
    public final Dao c;

    public o_2(WorkForegroundUpdater r) {
        this.r = r;
        this.b = new f4.d_2((androidx.work.impl.Processor) stubs.bind.Mh.field(r, "mForegroundProcessor"));
        this.c = new Dao((WorkSpecDao) stubs.bind.Mh.field(r, "mWorkSpecDao"));
    }

    @Override public Object real() { return r; }

    /** Binding: androidx.work.impl.model.WorkSpecDao (wrapper). */
    public static final class Dao implements Wrap {
        public final WorkSpecDao r;

        Dao(WorkSpecDao r) { this.r = r; }

        /** getWorkSpec(id), or null */
        public f4.d_2.Spec l(String id) { return f4.d_2.Spec.wrap(r.getWorkSpec(id)); }

        @Override public Object real() { return r; }
    }
}
