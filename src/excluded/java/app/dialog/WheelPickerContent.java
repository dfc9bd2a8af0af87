/*
 * Records the full argument list of a WheelPickerUi.WheelPicker call and replays it with a given
 * composer. The list covers the modifier, item list, item and visible heights, three colours
 * stored as longs, a unit string, the starting index and a selection callback. Two flag words
 * travel along: changedFlags has 1 ORed in before V.b_2.D, while defaultFlags goes through V.b_2.D
 * as is. The composer's own changed argument is unboxed and dropped.
 */
package app.dialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WheelPickerContent implements eb.d_2 {
   public final h0.p_2 modifier;
   public final List items;
   public final float itemHeight;
   public final float visibleHeight;
   public final long textColor;
   public final long selectedTextColor;
   public final long backgroundColor;
   public final String unit;
   public final int initialIndex;
   public final Function1 onSelected;
   public final int changedFlags;
   public final int defaultFlags;

   public WheelPickerContent(h0.p_2 modifier, List items, float itemHeight, float visibleHeight, long textColor, long selectedTextColor, long backgroundColor, String unit, int initialIndex, Function1 onSelected, int changedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.items = items;
      this.itemHeight = itemHeight;
      this.visibleHeight = visibleHeight;
      this.textColor = textColor;
      this.selectedTextColor = selectedTextColor;
      this.backgroundColor = backgroundColor;
      this.unit = unit;
      this.initialIndex = initialIndex;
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
      WheelPickerUi.WheelPicker(this.modifier, this.items, this.itemHeight, this.visibleHeight, this.textColor, this.selectedTextColor, this.backgroundColor, this.unit, this.initialIndex, this.onSelected, composer, changed, defaults);
      return Pa.p_2.a;
   }
}
