package f4;

import android.content.Context;
import android.os.PowerManager;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkSpec;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: androidx.work.impl.Processor (wrapper) with its fields as R8 named them, read and written on the real
 * processor: a mForegroundLock, b mAppContext, f mForegroundWorkMap, g mEnqueuedWorkMap (their workers as f4.F_2),
 * k mLock; l = its log tag.
 */
public final class d_2 implements Wrap {
    /** Processor's TAG (Logger.tagWithPrefix("Processor")) */
    public static final String l = androidx.work.Logger.tagWithPrefix("Processor");

    public final Processor r;

    public d_2(Processor r) { this.r = r; }

    @Override public Object real() { return r; }

    public PowerManager.WakeLock getA() { return (PowerManager.WakeLock) Mh.field(r, "mForegroundLock"); }
    public void setA(PowerManager.WakeLock lock) { Mh.setField(r, "mForegroundLock", lock); }
    public Context getB() { return (Context) Mh.field(r, "mAppContext"); }
    public Map<String, Object> getF() { return new Workers(map("mForegroundWorkMap")); }
    public Map<String, Object> getG() { return new Workers(map("mEnqueuedWorkMap")); }
    public Object getK() { return Mh.field(r, "mLock"); }

    @SuppressWarnings("unchecked")
    private Map<String, WorkerWrapper> map(String name) { return (Map<String, WorkerWrapper>) Mh.field(r, name); }

    /** A worker map of the processor, its workers handed out as f4.F_2 and taken back as the real ones. */
    private static final class Workers extends AbstractMap<String, Object> {
        private final Map<String, WorkerWrapper> m;

        Workers(Map<String, WorkerWrapper> m) { this.m = m; }

        @Override public Object remove(Object key) { WorkerWrapper w = m.remove(key); return w == null ? null : new F_2(w); }
        @Override public Object put(String key, Object value) { WorkerWrapper w = m.put(key, (WorkerWrapper) Wrap.un(value)); return w == null ? null : new F_2(w); }
        @Override public Object get(Object key) { WorkerWrapper w = m.get(key); return w == null ? null : new F_2(w); }

        @Override public Set<Entry<String, Object>> entrySet() {
            java.util.LinkedHashMap<String, Object> copy = new java.util.LinkedHashMap<>();
            for (Entry<String, WorkerWrapper> e : m.entrySet()) copy.put(e.getKey(), new F_2(e.getValue()));
            return copy.entrySet();
        }
    }

    /** Binding: androidx.work.impl.model.WorkSpec (wrapper): b = its state. */
    public static final class Spec implements Wrap {
        public final WorkSpec r;
        /** state */
        public final androidx.work.WorkInfo.State b;

        Spec(WorkSpec r) { this.r = r; this.b = r.state; }

        public static Spec wrap(WorkSpec s) { return s == null ? null : new Spec(s); }

        @Override public Object real() { return r; }
    }
}
