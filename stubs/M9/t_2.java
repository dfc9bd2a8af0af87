package M9;

/**
 * Binding (stand-in, Mapbox Maps is not served): Mapbox Maps' gestures plugin; V = its settings, of which the
 * recovered code clears rotateEnabled (a), simultaneousRotateAndPinchToZoomEnabled (d), pitchEnabled (e) and
 * pinchScrollEnabled (q) (guess: which flags, from the order of GesturesSettings' fields). The stand-in map view
 * handles no gestures; the settings are kept.
 */
public final class t_2 {
    public final Settings V = new Settings();

    public static final class Settings {
        public boolean a = true;
        public boolean d = true;
        public boolean e = true;
        public boolean q = true;
    }
}
