/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * composer, passing both saved flag words on. Kind 0 shows a confirm dialog from a title, a
 * message and confirm and dismiss callbacks. Any other kind renders an item list with its item
 * state and click and action handlers. The third and fourth fields are typed Pa.c_2 but are cast
 * to eb.a_2 or Function1 per branch, so the caller must supply objects of the matching type.
 */
package app.dialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.ui.support.CommonUtils;
import app.ui3.ComposeHelper;

public final class ForwardingLambda implements eb.d_2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Pa.c_2 third;
   public final Pa.c_2 fourth;
   public final int changedFlags;
   /**
    * Passed through V.b_2.D unchanged, unlike changedFlags, which has 1 ORed in first.
    */
   public final int defaultFlags;

   public ForwardingLambda(Object first, Object second, Pa.c_2 third, Pa.c_2 fourth, int changedFlags, int defaultFlags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      V.o_2 composer;
      switch (this.kind) {
         case 0:
            String title = (String) this.first;
            String message = (String) this.second;
            eb.a_2 onConfirm = (eb.a_2) this.third;
            eb.a_2 onDismiss = (eb.a_2) this.fourth;
            composer = (V.o_2) composerArg;
            ((Number) changedArg).intValue();
            CommonUtils.confirmDialog(title, message, onConfirm, onDismiss, composer, V.b_2.D(this.changedFlags | 1), this.defaultFlags);
            break;
         default:
            List items = (List) this.first;
            sb.b0_2 itemState = (sb.b0_2) this.second;
            Function1 onItemClick = (Function1) this.third;
            Function1 onItemAction = (Function1) this.fourth;
            composer = (V.o_2) composerArg;
            ((Number) changedArg).intValue();
            ComposeHelper.renderItemList(items, itemState, onItemClick, onItemAction, composer, V.b_2.D(this.changedFlags | 1), this.defaultFlags);
      }

      return Pa.p_2.a;
   }
}
