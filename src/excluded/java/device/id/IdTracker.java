/*
 * Tracks how one keyed identifier changes over time. load seeds the last known record and the
 * matching history entries from a snapshot. update asks the subclass for a fresh value through
 * fetchId. When that value is usable and differs from the stored one, update rewrites the shared
 * last record and appends a change entry to a history capped at ten. needsRefresh reports whether
 * the change count still allows further tracking.
 */
package device.id;

import com.umeng.analytics.pro.ce;

import java.util.ArrayList;
import java.util.Locale;

import records.IdEntry;
import records.IdRecord;
import records.IdSnapshot;

public abstract class IdTracker
{
    public ArrayList<IdEntry> history;
    public final String key;
    public IdRecord last;
    
    public IdTracker(final String key) {
        this.key = key;
    }
    
    public abstract String fetchId();
    
    public final void load(final IdSnapshot idSnapshot) {
        final String key = this.key;
        // The record may be absent for this key, and a null here makes the next successful update
        // count as the first change.
        this.last = (IdRecord)idSnapshot.lastByKey.get(key);
        final ArrayList list = idSnapshot.entries;
        // The history list is created only when the snapshot has entries, and entries stored under
        // other keys are skipped.
        if (list != null && list.size() > 0) {
            if (this.history == null) {
                this.history = new ArrayList<IdEntry>();
            }
            for (final Object next : list) {
                if (key.equals(((IdEntry)next).key)) {
                    this.history.add((IdEntry)next);
                }
            }
        }
    }
    
    public final boolean needsRefresh() {
        final IdRecord last = this.last;
        // Returns true until more than 100 changes have been counted, so after the 101st change it
        // reports false.
        return last == null || last.count <= 100;
    }
    
    public final boolean update() {
        final IdRecord last = this.last;
        final String s = null;
        String value;
        if (last == null) {
            value = null;
        }
        else {
            value = last.value;
        }
        int count;
        if (last == null) {
            count = 0;
        }
        else {
            count = last.count;
        }
        final String fetchId = this.fetchId();
        String trim;
        if (fetchId == null) {
            trim = s;
        }
        else {
            trim = fetchId.trim();
        }
        String s2;
        // Rejects null, blank, "0" and "unknown" in any letter case; for example " Unknown " trims
        // to "Unknown" and is discarded.
        if (trim != null && trim.length() != 0 && !"0".equals(trim) && !"unknown".equals(trim.toLowerCase(Locale.US))) {
            s2 = trim;
        }
        else {
            s2 = null;
        }
        // Neither an unusable value nor one equal to the stored value changes any state, and false
        // tells the caller nothing changed.
        if (s2 == null || s2.equals(value)) {
            return false;
        }
        if (last == null) {
            this.last = new IdRecord();
        }
        final IdRecord last2 = this.last;
        last2.value = s2;
        last2.time = System.currentTimeMillis();
        final IdRecord last3 = this.last;
        last3.flags = ce.a(last3.flags, 0, true);
        final IdRecord last4 = this.last;
        // count counts accepted changes, carried over from the prior record, or starting at 1 for
        // a new record.
        last4.count = count + 1;
        last4.flags = ce.a(last4.flags, 1, true);
        final IdEntry idEntry = new IdEntry();
        idEntry.key = this.key;
        idEntry.current = s2;
        // previous is null on the first change for this key.
        idEntry.previous = value;
        idEntry.time = this.last.time;
        idEntry.flags = ce.a(idEntry.flags, 0, true);
        if (this.history == null) {
            this.history = new ArrayList<IdEntry>(2);
        }
        this.history.add(idEntry);
        // keep only the most recent changes
        if (this.history.size() > 10) {
            this.history.remove(0);
        }
        return true;
    }
}
