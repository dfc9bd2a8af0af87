/*
 * Disposable effect result whose dispose does nothing, for effects that need no cleanup.
 */
package app.dialog;

public final class NoOpClearCallback implements androidx.compose.runtime.DisposableEffectResult {
   @Override
   public final void dispose() {
   }
}
