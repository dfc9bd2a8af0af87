/*
 * Action that maps the stored input through valueProvider and writes the result to state only when
 * it differs enough from the held value and that held value lies in validRange.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

public final class SliderValueUpdater implements eb.a_2 {
   public final kb.a_2 range;
   public final Function1 valueProvider;
   public final float input;
   public final V.X_2 state;
   public final kb.a_2 validRange;

   public SliderValueUpdater(kb.a_2 range, Function1 valueProvider, float input, V.X_2 state, kb.a_2 validRange) {
      this.range = range;
      this.valueProvider = valueProvider;
      this.input = input;
      this.state = state;
      this.validRange = validRange;
   }

   @Override
   public final Object invoke() {
      kb.a_2 range = this.range;
      // Smallest change worth applying: a thousandth of the range.
      float threshold = (range.b - range.a) / 1000;
      Float boxedInput = this.input;
      float newValue = ((Number) this.valueProvider.invoke(boxedInput)).floatValue();
      V.X_2 state = this.state;
      // For a range of 0 to 100 the threshold is 0.1, so moving from 50 to 50.05 is ignored and
      // moving to 50.2 is applied.
      if (Math.abs(newValue - ((Number) state.getValue()).floatValue()) > threshold) {
         Comparable current = (Comparable) state.getValue();
         // This tests the value already held, not newValue.
         if (this.validRange.a(current)) {
            state.setValue(newValue);
         }
      }

      return Pa.p_2.a;
   }
}
