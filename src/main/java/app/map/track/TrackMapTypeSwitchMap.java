package app.map.track;

// Switch table over MapStyleSource ordinals: ordinal 2 maps to case 1, all others to 0.
public abstract class TrackMapTypeSwitchMap {

    public static final int[] MAP_STYLE;

    static {
        int[] cases = new int[MapStyleSource.values().length];
        try {
            // Only NoSuchFieldError is caught, so an enum with fewer than three values throws
            // here.
            cases[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        MAP_STYLE = cases;
    }
}
