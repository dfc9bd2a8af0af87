/*
 * Binder base class for EventRegistrar implementations, with transaction code 0.
 */
package app.analytics;

import android.os.Binder;

public abstract class RegisterStubBase extends Binder implements EventRegistrar {
   public static final int transactionCode;
   static {
      transactionCode = 0;
   }
}
