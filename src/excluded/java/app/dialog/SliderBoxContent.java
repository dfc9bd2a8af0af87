/*
 * Captures every argument of a SliderUi.SliderBox call (modifier, position fraction, style, and
 * the drag-start, value-change, drag-end and tap callbacks) and re-issues that call with the
 * composer it is given. The changed value passed in is unboxed but not used. Instead, the saved
 * changedFlags with 1 ORed in go through V.b_2.D.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

public final class SliderBoxContent implements eb.d_2 {
   public final h0.p_2 modifier;
   public final float sliderFraction;
   public final SliderStyle style;
   public final eb.a_2 onDragStart;
   public final Function1 onValueChange;
   public final eb.a_2 onDragEnd;
   public final eb.a_2 onTap;
   public final int changedFlags;

   public SliderBoxContent(h0.p_2 modifier, float sliderFraction, SliderStyle style, eb.a_2 onDragStart, Function1 onValueChange, eb.a_2 onDragEnd, eb.a_2 onTap, int changedFlags) {
      this.modifier = modifier;
      this.sliderFraction = sliderFraction;
      this.style = style;
      this.onDragStart = onDragStart;
      this.onValueChange = onValueChange;
      this.onDragEnd = onDragEnd;
      this.onTap = onTap;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      V.o_2 composer = (V.o_2) composerArg;
      ((Number) changedArg).intValue();
      int changed = V.b_2.D(this.changedFlags | 1);
      SliderUi.SliderBox(this.modifier, this.sliderFraction, this.style, this.onDragStart, this.onValueChange, this.onDragEnd, this.onTap, composer, changed);
      return Pa.p_2.a;
   }
}
