/*
 * Binder base class for ValueQuery implementations, with transaction code 0.
 */
package app.analytics;

import android.os.Binder;

public abstract class EventStubBase extends Binder implements ValueQuery {
  public static final int transactionCode;
  static {
    transactionCode = 0;
  }
}
