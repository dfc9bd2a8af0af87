/*
 * Builds, once at class load, a font family from one font resource at weight V0.t_2.i and a text
 * style using that family and weight. defaultTextStyle returns the shared style.
 */
package app.dialog;

public abstract class TextDefaults {
   public static final V0.l_2 fontFamily;
   public static final R0.M_2 textStyle;

   static {
      V0.y_2[] fonts = new V0.y_2[1];
      V0.t_2 weight = V0.t_2.i;
      fonts[0] = Z7.j.a(2131296256, weight);
      fontFamily = new V0.l_2(Qa.l_2.K(fonts));
      textStyle = new R0.M_2(0L, 0L, weight, fontFamily, 0L, 0, 0L, 16777179);
   }

   public static final R0.M_2 defaultTextStyle() {
      return textStyle;
   }
}
