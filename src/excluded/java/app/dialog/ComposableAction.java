/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * composer. The kind field picks the target: 0 draws a slider row from two byte buffers and an
 * action, 1 draws a picture with a pointer, alignment and content, and any other value draws a
 * titled row with two strings and an arrangement. Each branch casts the stored Objects to the
 * types its target expects, so the constructor's arguments must match the kind given with them.
 */
package app.dialog;

import java.nio.ByteBuffer;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.database.migration.AppUtils;
import app.input.UiUtils;

public final class ComposableAction implements eb.d_2 {
   public final int kind;
   public final h0.p_2 modifier;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Saved flags from the original call; i ORs 1 into them and passes the result through V.b_2.D.
    */
   public final int changedFlags;

   public ComposableAction(h0.p_2 modifier, Object first, Object second, Object third, int changedFlags, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      V.o_2 composer;
      // The incoming changed value is unboxed in each branch but not used. A kind paired with the
      // wrong arguments fails with ClassCastException at the casts.
      switch (this.kind) {
         case 0:
            HorizontalAlignElement alignElement = (HorizontalAlignElement) this.modifier;
            ByteBuffer firstBuffer = (ByteBuffer) this.first;
            ByteBuffer secondBuffer = (ByteBuffer) this.second;
            eb.a_2 action = (eb.a_2) this.third;
            composer = (V.o_2) composerArg;
            ((Number) changedArg).intValue();
            SliderUi.drawSliderRow(alignElement, firstBuffer, secondBuffer, action, composer, V.b_2.D(this.changedFlags | 1));
            break;
         case 1:
            A0.y_2 pointer = (A0.y_2) this.first;
            h0.d_2 alignment = (h0.d_2) this.second;
            d0.d_2 content = (d0.d_2) this.third;
            composer = (V.o_2) composerArg;
            ((Number) changedArg).intValue();
            int changed = V.b_2.D(this.changedFlags | 1);
            UiUtils.DrawPicture(this.modifier, pointer, alignment, content, composer, changed);
            break;
         default:
            String title = (String) this.first;
            String subtitle = (String) this.second;
            h0.f_2 arrangement = (h0.f_2) this.third;
            composer = (V.o_2) composerArg;
            ((Number) changedArg).intValue();
            AppUtils.TitledRow(this.modifier, title, subtitle, arrangement, composer, V.b_2.D(this.changedFlags | 1));
      }

      return Pa.p_2.a;
   }
}
