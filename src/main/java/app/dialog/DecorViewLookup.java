/*
 * Suspend lambda that reads a PopupWindow's decor view by reflection. invoke makes a fresh copy
 * through create and runs invokeSuspend with Unit. invokeSuspend reads the mDecorView field and
 * returns it only when it is a FrameLayout, otherwise null. Any failure, such as a missing field,
 * is rethrown unchecked through sneakyThrow.
 */
package app.dialog;

import kotlin.ResultKt;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.lang.reflect.Field;


public final class DecorViewLookup extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final PopupWindow window;

   public DecorViewLookup(PopupWindow window, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.window = window;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      return ((DecorViewLookup) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new DecorViewLookup(this.window, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         PopupWindow window = this.window;
         // PopupWindow keeps its decor view in a private field.
         Field field = window.getClass().getDeclaredField("mDecorView");
         // Needed because the field is private; without it get throws IllegalAccessException.
         field.setAccessible(true);
         Object decorView = field.get(window);
         if (decorView instanceof FrameLayout) {
            return (FrameLayout) decorView;
         }

         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
