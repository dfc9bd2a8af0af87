/*
 * Scroll state that keeps a minimum int taken from the constructor and a maximum fixed at
 * Integer.MAX_VALUE, both in V.f0_2 holders with the V.S_2.f policy. Each scroll.N0_2 method is
 * forwarded to a w.r_2 controller built around an ActionFunction that holds this object. SAVER
 * pairs a save function and a restore function for the state.
 */
package app.dialog;

import app.account.ComparatorBuilder;
import app.backup.ActionFunction;
import app.footprint.MapLambdaDispatcher;

public final class StateHolder implements scroll.N0_2 {
   public static final n4.c_2 SAVER;
   public final V.f0_2 minimum;
   public final V.f0_2 maximum;
   public float position;
   public final w.r_2 controller;

   static {
      ComparatorBuilder saveFunction = new ComparatorBuilder(29);
      MapLambdaDispatcher restoreFunction = new MapLambdaDispatcher(6);
      n4.c_2 defaultSaver = e0.m_2.a;
      SAVER = new n4.c_2(saveFunction, restoreFunction);
   }

   public StateHolder(int initial) {
      Integer initialValue = initial;
      V.S_2 policy = V.S_2.f;
      this.minimum = new V.f0_2(initialValue, policy);
      Integer maxValue = Integer.MAX_VALUE;
      this.maximum = new V.f0_2(maxValue, policy);
      ActionFunction action = new ActionFunction(24, this);
      this.controller = new w.r_2(action);
   }

   @Override
   public final boolean a() {
      return this.controller.a();
   }

   @Override
   public final float d(float px) {
      return this.controller.d(px);
   }

   @Override
   public final Object e(u.j0_2 scrollPriority, eb.d_2 block, Ta.c_2 continuation) {
      Object result = this.controller.e(scrollPriority, block, continuation);
      // A suspended result is handed back as is so the caller suspends; any finished result is
      // replaced by Pa.p_2.a.
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Pa.p_2.a;
   }

   public final int getMinimum() {
      return ((Number) this.minimum.getValue()).intValue();
   }
}
