package app.dialog;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer handler that ignores all input and returns at once. Use the shared INSTANCE.
 */
public final class EmptyPointerHandler implements PointerInputEventHandler {
   public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

   @Override
   public final Object invoke(A0.C_2 scope, Ta.c_2 continuation) {
      return Pa.p_2.a;
   }
}
