/*
 * Zero-argument action whose work and result depend on kind; the target's type changes with kind.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

import app.ui.support.CommonUtils;

public final class MultiAction implements eb.a_2 {
   public final int kind;
   public final Object target;
   public final float scale;

   public MultiAction(float scale, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.scale = scale;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((Function1) this.target).invoke(gb.b_2.J((e1.h_2.b(SliderUi.pictureSize) - e1.h_2.b(SliderUi.sliderSize)) * this.scale));
            return Pa.p_2.a;
         case 1:
            Function1 function1 = (Function1) this.target;
            float value = this.scale;
            String text = String.valueOf(value);
            int length = String.valueOf(value).length();
            // Kind 1 sends the scale as text with a range packed from its length. For example,
            // 1.5f gives "1.5" and CommonUtils.packRange(3, 3).
            function1.invoke(new W0.w_2(4, text, CommonUtils.packRange(length, length)));
            return Pa.p_2.a;
         default:
            C.G_2 point = (C.G_2) this.target;
            float start = point.d.b.j();
            // Any other kind returns the d.b value plus d.c divided by scale, so a scale of 0
            // gives infinity or NaN.
            return start + point.d.c.j() / this.scale;
      }
   }
}
