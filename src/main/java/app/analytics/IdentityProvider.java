/*
 * Binder interface that returns a single identity string.
 */
package app.analytics;

import android.os.IInterface;

public interface IdentityProvider extends IInterface {
   String getIdentity();
}
