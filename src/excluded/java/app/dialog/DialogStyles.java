/*
 * Builds, once at class load, two shared d0.d_2 values wrapping the light and the dark close
 * transition.
 */
package app.dialog;

public abstract class DialogStyles {
   public static final d0.d_2 lightStyle;
   public static final d0.d_2 darkStyle;

   static {
      CloseTransition light = CloseTransition.LIGHT;
      lightStyle = new d0.d_2(light, -2010845033, false);
      CloseTransition dark = CloseTransition.DARK;
      darkStyle = new d0.d_2(dark, -885839534, false);
   }
}
