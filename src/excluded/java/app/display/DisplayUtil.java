package app.display;

import app.context.AppContext;

import numbers.DeviceInfo;

public abstract class DisplayUtil {
   public static final float density = AppContext.get().getResources().getDisplayMetrics().density;
   public final static float scaledDensity = AppContext.get().getResources().getDisplayMetrics().scaledDensity;

   // Converts density-independent pixels to pixels
   public static final int dpToPx(int i) {
      // At density 2.75, 10 dp gives 27.5 before DeviceInfo.roundToInt.
      return DeviceInfo.roundToInt((float) i * density);
   }
}
