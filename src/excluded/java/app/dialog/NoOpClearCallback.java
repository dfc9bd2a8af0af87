package app.dialog;

/**
 * Callback whose a() does nothing, for APIs that require one.
 */
public final class NoOpClearCallback implements V.E_2 {
   @Override
   public final void a() {
   }
}
