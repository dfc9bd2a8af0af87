/*
 * Four separate shared instances of a SliderStyle subclass that adds no members; each field holds
 * its own object, so the four are unequal by reference.
 */
package app.dialog;

public final class DefaultSliderStyle extends SliderStyle {
   public static final DefaultSliderStyle INSTANCE = new DefaultSliderStyle();
   public static final DefaultSliderStyle SECOND_INSTANCE = new DefaultSliderStyle();
   public static final DefaultSliderStyle THIRD_INSTANCE = new DefaultSliderStyle();
   public static final DefaultSliderStyle FOURTH_INSTANCE = new DefaultSliderStyle();
}
