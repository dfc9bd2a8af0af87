package app.dialog;

import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.lang.reflect.Field;

import app.captions.HomeComposables;

/**
 * Coroutine body that reads a PopupWindow's decor view by reflection.
 */
public final class DecorViewLookup extends Va.i_2 implements eb.d_2 {
   public final PopupWindow window;

   public DecorViewLookup(PopupWindow window, Ta.c_2 continuation) {
      super(2, continuation);
      this.window = window;
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      pb.x_2 coroutineScope = (pb.x_2) scope;
      // A fresh copy bound to the given continuation runs the body, so this instance is never
      // resumed itself.
      return ((DecorViewLookup) this.j((Ta.c_2) continuation, coroutineScope)).m(Pa.p_2.a);
   }

   @Override
   public final Ta.c_2 j(Ta.c_2 continuation, Object value) {
      return new DecorViewLookup(this.window, continuation);
   }

   @Override
   public final Object m(Object result) {
      try {
         HomeComposables.throwIfFailure(result);
         PopupWindow window = this.window;
         // PopupWindow keeps its decor view in a private field.
         Field field = window.getClass().getDeclaredField("mDecorView");
         field.setAccessible(true);
         Object decorView = field.get(window);
         if (decorView instanceof FrameLayout) {
            return (FrameLayout) decorView;
         }

         // Any other field value, including null, gives null.
         return null;
      } catch (Throwable thrown) {
         // Reflection failures, such as a missing field, propagate unwrapped and undeclared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
