/*
 * Static helpers shared across the app: hash-combining steps, small string-building shortcuts,
 * fixed sequences of composer calls, attachment of paint properties to circle, line and symbol
 * layers, and names for integer anchor codes. Each method keeps no state and either returns its
 * result or acts only on the objects passed to it. Several helpers exist in pairs that perform the
 * same calls under different names.
 */
package core.util;

import nodes.ComposeNodeSetter;

import app.ui.recording.SqlExecutor;

import V.Composer;

import app.captions.CanvasScope;

import colors.ColorsLight;

import layer.CircleLayer;
import layer.LineLayer;
import layer.SymbolLayer;

import targets.Target;

import properties.PaintProperty;

public abstract class MiscUtils
{
    /**
     * Computes (n - n2) * n3 + n4, where n3 acts as a scale factor rather than a range bound; for
     * example n=5, n2=1, n3=2, n4=10 gives 18.
     */
    public static float mapRange(float n, final float n2, final float n3, final float n4) {
        return (n - n2) * n3 + n4;
    }

    /**
     * Each hash helper performs one step of a multiply chain, returning multiplier * (accumulator
     * + hash(value)); hashInt(7, 3, 31) returns 31 * 10 = 310.
     */
    public static int hashFloat(float n, int n2, final int n3) {
        n2 += Float.hashCode(n);
        return n3 * n2;
    }

    public static int hashInt(int n, int n2, final int n3) {
        n2 += Integer.hashCode(n);
        return n3 * n2;
    }

    /**
     * The parameter order differs from the other hash helpers: accumulator, then multiplier, then
     * the boolean, whose hash is 1231 for true and 1237 for false.
     */
    public static int hashBoolean(int n, final int n2, final boolean b) {
        n += Boolean.hashCode(b);
        return n2 * n;
    }

    public static int hashLong(long n, int n2, final int n3) {
        n2 += Long.hashCode(n);
        return n3 * n2;
    }

    /**
     * The getClass call throws NullPointerException when o is null; otherwise a new exception is
     * returned for the caller to throw.
     */
    public static ClassCastException classCastError(final Object o) {
        o.getClass();
        return new ClassCastException();
    }

    public static String concatThree(final String s, final String s1, final String s2) {
        return new StringBuilder(s).append(s1).append(s2).toString();
    }

    /**
     * Returns the builder's entire contents, including anything appended before this call, not
     * just the two appended strings.
     */
    public static String appendTwo(final String str, final String str2, final StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendFloatChar(final StringBuilder sb, final float n, final char c) {
        sb.append(n);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBoolChar(final StringBuilder sb, final boolean b, final char c) {
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Runs SqlExecutor.check on the five values in argument order, so a check that throws stops
     * the remaining ones.
     */
    public static void requireValid(final int n, final int n2, final int n3, final int n4, final int n5) {
        SqlExecutor.check(n);
        SqlExecutor.check(n2);
        SqlExecutor.check(n3);
        SqlExecutor.check(n4);
        SqlExecutor.check(n5);
    }

    public static void setAndApply(final int n, final Composer composer, final int i, final ComposeNodeSetter composeNodeSetter) {
        // begin is called before apply, and this order is repeated in updateCompositeKeyHash.
        composer.begin(n);
        composer.apply(i, composeNodeSetter);
    }

    /** setAndApply under the name SportItemComposable calls it by, with the node setter as G0.j hands it out. */
    public static void updateCompositeKeyHash(final int n, final Composer composer, final int i, final Object setter) {
        composer.begin(n);
        composer.c(i, setter);
    }

    /** setFlags under the name SportItemComposable calls it by: the node and group ends, in argument order. */
    public static void endNodeGroups(final Composer composer, final boolean b, final boolean b2, final boolean b3) {
        setFlags(composer, b, b2, b3);
    }

    public static void appendLong(final long l, final String s, final StringBuilder sb) {
        // The long is passed through ColorsLight.format before the suffix is appended, and nothing
        // is returned because the caller keeps the builder.
        sb.append(ColorsLight.format(l));
        sb.append(s);
    }

    public static void setFlags(final Composer composer, final boolean b, final boolean b2, final boolean b3) {
        // The three flags are pushed in argument order, which endNodeGroups relies on.
        composer.push(b);
        composer.push(b2);
        composer.push(b3);
    }

    public static void addListener(final String propName, final Target target, final CircleLayer circleLayer) {
        // The layer methods take the property name first, while PaintProperty receives the target
        // first.
        circleLayer.setProperty(new PaintProperty(target, propName));
    }

    public static void addDynamicListener(final String propName, final Target target, final LineLayer lineLayer) {
        lineLayer.setProperty(new PaintProperty(target, propName));
    }

    public static void addEventListener(final String propName, final Target target, final SymbolLayer symbolLayer) {
        symbolLayer.setProperty(new PaintProperty(target, propName));
    }

    public static void seekAndPlay(final CanvasScope canvasScope, final long n) {
        // The current item is reset before seeking, so the seek begins from a reset state.
        canvasScope.current().reset();
        canvasScope.seek(n);
    }

    /**
     * Maps codes 1 through 9 to anchor names, and any other code, including 0, throws
     * NullPointerException through throw null.
     */
    public static String anchorName(final int i) {
        switch (i) {
            default: {
                throw null;
            }
            case 9: {
                return "CENTER_Y";
            }
            case 8: {
                return "CENTER_X";
            }
            case 7: {
                return "CENTER";
            }
            case 6: {
                return "BASELINE";
            }
            case 5: {
                return "BOTTOM";
            }
            case 4: {
                return "RIGHT";
            }
            case 3: {
                return "TOP";
            }
            case 2: {
                return "LEFT";
            }
            case 1: {
                return "NONE";
            }
        }
    }

    /**
     * Returns the same mapping as anchorName, case for case, including the throw on unmapped
     * codes.
     */
    public static String anchorLabel(final int i) {
        switch (i) {
            default: {
                throw null;
            }
            case 9: {
                return "CENTER_Y";
            }
            case 8: {
                return "CENTER_X";
            }
            case 7: {
                return "CENTER";
            }
            case 6: {
                return "BASELINE";
            }
            case 5: {
                return "BOTTOM";
            }
            case 4: {
                return "RIGHT";
            }
            case 3: {
                return "TOP";
            }
            case 2: {
                return "LEFT";
            }
            case 1: {
                return "NONE";
            }
        }
    }
}
