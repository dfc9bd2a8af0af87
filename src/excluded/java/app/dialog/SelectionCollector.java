/*
 * Coroutine body that either reports a selection or acts on the selection state. i builds a fresh
 * copy through j and runs m on it with the unit value, so each call starts from the stored state,
 * callback and keys. In m, when selectionState.e() is true, each key is put with TRUE into a new
 * Ra.e_2 of the list's size, and the built result is passed to onResult together with FALSE.
 * Otherwise selectionState.g() is called and nothing is reported.
 */
package app.dialog;

import java.util.List;

import kotlin.ResultKt;

public final class SelectionCollector extends Va.i_2 implements eb.d_2 {
   public final n7.a_2 selectionState;
   public final eb.d_2 onResult;
   public final List keys;

   public SelectionCollector(n7.a_2 selectionState, eb.d_2 onResult, List keys, Ta.c_2 continuation) {
      super(2, continuation);
      this.selectionState = selectionState;
      this.onResult = onResult;
      this.keys = keys;
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      pb.x_2 coroutineScope = (pb.x_2) scope;
      SelectionCollector collector = (SelectionCollector) this.j((Ta.c_2) continuation, coroutineScope);
      Pa.p_2 unit = Pa.p_2.a;
      collector.m(unit);
      return unit;
   }

   @Override
   public final Ta.c_2 j(Ta.c_2 continuation, Object value) {
      eb.d_2 onResult = this.onResult;
      List keys = this.keys;
      return new SelectionCollector(this.selectionState, onResult, keys, continuation);
   }

   @Override
   public final Object m(Object result) {
      // Rethrows a failed resume result before any state is read.
      ResultKt.throwOnFailure(result);
      n7.a_2 selectionState = this.selectionState;
      if (selectionState.e()) {
         List keys = this.keys;
         int size = keys.size();
         Ra.e_2 destination = new Ra.e_2(size);

         for (String key : (List<String>) keys) {
            destination.put(key, Boolean.TRUE);
         }

         Ra.e_2 built = destination.b();
         Boolean flag = Boolean.FALSE;
         this.onResult.i(built, flag);
      } else {
         selectionState.g();
      }

      return Pa.p_2.a;
   }
}
