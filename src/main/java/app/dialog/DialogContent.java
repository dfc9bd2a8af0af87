/*
 * Holds the arguments of a HomeComposables.showDialog call (dismiss and confirm callbacks,
 * cancelable and visible flags, insets and a content holder) and replays it with the given
 * composer. The incoming changed value is unboxed but ignored. The saved changedFlags, with 1 ORed
 * in and passed through V.b_2.D, are used instead.
 */
package app.dialog;

import app.captions.HomeComposables;

public final class DialogContent implements eb.d_2 {
   public final eb.a_2 onDismiss;
   public final boolean cancelable;
   public final eb.a_2 onConfirm;
   public final h0.h_2 insets;
   public final boolean visible;
   public final d0.d_2 holder;
   public final int changedFlags;

   public DialogContent(eb.a_2 onDismiss, boolean cancelable, eb.a_2 onConfirm, h0.h_2 insets, boolean visible, d0.d_2 holder, int changedFlags) {
      this.onDismiss = onDismiss;
      this.cancelable = cancelable;
      this.onConfirm = onConfirm;
      this.insets = insets;
      this.visible = visible;
      this.holder = holder;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      V.o_2 composer = (V.o_2) composerArg;
      ((Number) changedArg).intValue();
      int changed = V.b_2.D(this.changedFlags | 1);
      HomeComposables.showDialog(this.onDismiss, this.cancelable, this.onConfirm, this.insets, this.visible, this.holder, composer, changed);
      return Pa.p_2.a;
   }
}
