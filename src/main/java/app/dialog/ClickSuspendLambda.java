/*
 * Three-argument suspend lambda that calls its callback. b unboxes the incoming value but ignores
 * it: it reads field a of an n0.b_2 for kind 0 and a float otherwise. It then builds a fresh copy
 * with the same callback and kind and runs m with the unit value. m rethrows a failed result and
 * then invokes the callback. Both kinds take the same path in m, so kind only decides how b reads
 * its value.
 */
package app.dialog;

import kotlin.ResultKt;

public final class ClickSuspendLambda extends Va.i_2 implements eb.e_2 {
   public final int kind;
   public final eb.a_2 callback;

   public ClickSuspendLambda(eb.a_2 callback, Ta.c_2 continuation, int kind) {
      super(3, continuation);
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object b(Object scope, Object value, Object continuation) {
      int kind = this.kind;
      pb.x_2 coroutineScope = (pb.x_2) scope;
      Ta.c_2 cont;
      ClickSuspendLambda lambda;
      Pa.p_2 unit;
      switch (kind) {
         case 0:
            long offset = ((n0.b_2) value).a;
            cont = (Ta.c_2) continuation;
            lambda = new ClickSuspendLambda(this.callback, cont, 0);
            unit = Pa.p_2.a;
            lambda.m(unit);
            return unit;
         default:
            ((Number) value).floatValue();
            cont = (Ta.c_2) continuation;
            lambda = new ClickSuspendLambda(this.callback, cont, 1);
            unit = Pa.p_2.a;
            lambda.m(unit);
            return unit;
      }
   }

   @Override
   public final Object m(Object result) {
      int kind = this.kind;
      Pa.p_2 unit = Pa.p_2.a;
      eb.a_2 callback = this.callback;
      switch (kind) {
         case 0:
            ResultKt.throwOnFailure(result);
            callback.invoke();
            return unit;
         default:
            ResultKt.throwOnFailure(result);
            callback.invoke();
            return unit;
      }
   }
}
