/*
 * Captures the arguments of DeviceUtils.DateRangePicker and re-issues the call with the composer
 * it is given. These are the modifier, the start, end and selected dates, an elevation, three
 * millisecond timestamps, label strings and a selection callback. The composer's own changed value
 * is unboxed and dropped. changedFlags gets 1 ORed in and defaultFlags passes as is, each through
 * V.b_2.D. The labels array is kept by reference, so later edits to it show up when the call is
 * replayed.
 */
package app.dialog;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

import app.util5.DeviceUtils;

public final class DateRangePickerLambda implements eb.d_2 {
   public final h0.p_2 modifier;
   public final LocalDate startDate;
   public final LocalDate endDate;
   public final float elevation;
   public final long startMillis;
   public final long endMillis;
   public final long nowMillis;
   public final String[] labels;
   public final LocalDate selectedDate;
   public final Function1 onSelected;
   public final int changedFlags;
   public final int defaultFlags;

   public DateRangePickerLambda(h0.p_2 modifier, LocalDate startDate, LocalDate endDate, float elevation, long startMillis, long endMillis, long nowMillis, String[] labels, LocalDate selectedDate, Function1 onSelected, int changedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.startDate = startDate;
      this.endDate = endDate;
      this.elevation = elevation;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
      this.nowMillis = nowMillis;
      this.labels = labels;
      this.selectedDate = selectedDate;
      this.onSelected = onSelected;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      V.o_2 composer = (V.o_2) composerArg;
      ((Number) changedArg).intValue();
      int changed = V.b_2.D(this.changedFlags | 1);
      int defaults = V.b_2.D(this.defaultFlags);
      DeviceUtils.DateRangePicker(this.modifier, this.startDate, this.endDate, this.elevation, this.startMillis, this.endMillis, this.nowMillis, this.labels, this.selectedDate, this.onSelected, composer, changed, defaults);
      return Pa.p_2.a;
   }
}
