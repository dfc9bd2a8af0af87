/*
 * Captures a value-change callback, two kb.a_2 ranges, a V.X_2 state and a fraction, and re-issues
 * SliderImpl.SliderSemantics with them and the given composer. The changed value passed on is
 * always V.b_2.D(3073). Neither the constructor's flags nor the composer's changed value is used.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

public final class SliderSemanticsContent implements eb.d_2 {
   public final Function1 onValueChange;
   public final kb.a_2 minRange;
   public final kb.a_2 maxRange;
   public final V.X_2 state;
   public final float fraction;

   public SliderSemanticsContent(Function1 onValueChange, kb.a_2 minRange, kb.a_2 maxRange, V.X_2 state, float fraction, int flags) {
      this.onValueChange = onValueChange;
      this.minRange = minRange;
      this.maxRange = maxRange;
      this.state = state;
      this.fraction = fraction;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      V.o_2 composer = (V.o_2) composerArg;
      ((Number) changedArg).intValue();
      int changed = V.b_2.D(3073);
      SliderImpl.SliderSemantics(this.onValueChange, this.minRange, this.maxRange, this.state, this.fraction, composer, changed);
      return Pa.p_2.a;
   }
}
