/*
 * Saves the set of invalid ids as one comma-joined string under "invld_id" in the default
 * preferences and commits it synchronously. An empty set writes nothing, so any earlier saved
 * value stays in place. HashSet iteration order decides the order of ids in the string.
 */
package device.id;

import android.content.Context;

import com.umeng.commonsdk.statistics.internal.PreferenceWrapper;

import java.util.HashSet;
import java.util.Iterator;

public final class InvalidIdStore
{
    public Context context;
    public HashSet<String> ids;
    
    public final synchronized void save() {
        if (!this.ids.isEmpty()) {
            final StringBuilder sb = new StringBuilder();
            final Iterator<String> iterator = this.ids.iterator();
            while (iterator.hasNext()) {
                sb.append(iterator.next());
                sb.append(',');
            }
            // Dropping the trailing comma is safe here because the set is non-empty, so at least
            // one comma was appended.
            sb.deleteCharAt(sb.length() - 1);
            PreferenceWrapper.getDefault(this.context).edit().putString("invld_id", sb.toString()).commit();
        }
    }
}
