/*
 * Captures five floats, a modifier, two brushes and a packed size, then re-issues
 * SliderImpl.SliderLayout with them and the supplied composer. The changed value it passes is the
 * constant V.b_2.D(1). The flags constructor argument is not kept, and the composer's changed
 * value is unboxed and dropped.
 */
package app.dialog;

public final class SliderLayoutContent implements eb.d_2 {
   public final float value1;
   public final float value2;
   public final float value3;
   public final float value4;
   public final float value5;
   public final h0.p_2 modifier;
   public final o0.m_2 activeBrush;
   public final o0.m_2 inactiveBrush;
   public final long packedSize;

   public SliderLayoutContent(float value1, float value2, float value3, float value4, float value5, h0.p_2 modifier, o0.m_2 activeBrush, o0.m_2 inactiveBrush, long packedSize, int flags) {
      this.value1 = value1;
      this.value2 = value2;
      this.value3 = value3;
      this.value4 = value4;
      this.value5 = value5;
      this.modifier = modifier;
      this.activeBrush = activeBrush;
      this.inactiveBrush = inactiveBrush;
      this.packedSize = packedSize;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      V.o_2 composer = (V.o_2) composerArg;
      ((Number) changedArg).intValue();
      int changed = V.b_2.D(1);
      SliderImpl.SliderLayout(this.value1, this.value2, this.value3, this.value4, this.value5, this.modifier, this.activeBrush, this.inactiveBrush, this.packedSize, composer, changed);
      return Pa.p_2.a;
   }
}
