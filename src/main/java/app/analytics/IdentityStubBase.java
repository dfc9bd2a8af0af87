/*
 * Binder base class for IdentityProvider implementations, with transaction code 0.
 */
package app.analytics;

import android.os.Binder;

public abstract class IdentityStubBase extends Binder implements IdentityProvider {
   public final static int transactionCode;
   static {
      transactionCode = 0;
   }
}
