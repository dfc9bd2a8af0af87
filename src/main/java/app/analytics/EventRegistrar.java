/*
 * Binder interface for handing an EventCallback to the other side.
 */
package app.analytics;

import android.os.IInterface;

public interface EventRegistrar extends IInterface {
   void register(EventCallback call);
}
