/*
 * Holds the values, character, size, family and style that key a glyph, with a hash built from the
 * character, style and family only.
 */
package glyph;

import java.util.ArrayList;

import nav.NavComposableInvoker;

/** Key identifying a character by its family and style */
public final class GlyphKey {
    public final ArrayList values;
   public final char   character;
    public final String style;
    public final String family;
    public final double size;

    public GlyphKey(ArrayList values, char character, double size,
                    String family, String style) {
        this.values    = values;
        this.character = character;
        this.size      = size;
        this.family    = family;
        this.style     = style;
    }

    @Override
    public final int hashCode() {return hash(character, style, family);}

    /**
     * Multiplies the character by 31, combines that with the style through the shared helper, then
     * adds the family's hash; size and values never affect the result, and a null family throws a
     * NullPointerException.
     */
    public static int hash(char character, String style, String family){
        int styleHash = NavComposableInvoker.combineHash(character * 31, 31, style);
        return family.hashCode() + styleHash;
    }
}
