/*
 * Binder interface that looks up a string value by key.
 */
package app.analytics;

import android.os.IInterface;

public interface ValueQuery extends IInterface {
   String getValue(String key);
}
