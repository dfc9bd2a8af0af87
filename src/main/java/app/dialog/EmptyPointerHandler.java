/*
 * Pointer input handler that does nothing and returns Unit at once; a single shared INSTANCE
 * serves every caller, since it holds no state.
 */
package app.dialog;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class EmptyPointerHandler implements PointerInputEventHandler {
   public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

   @Override
   public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
      return kotlin.Unit.INSTANCE;
   }
}
