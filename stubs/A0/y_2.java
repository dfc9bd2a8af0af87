package A0;

/**
 * Binding: a shrunk class R8 merged from several (a type only here: the output format an abstract codec adapter
 * member of app.device.AppHelper answers; no file in the build calls it), and the holder of a capture's pending task.
 */
public class y_2 {
    /** a pending capture task (ScreenLambda 15: the one its effect made; dropped when the effect leaves) */
    public Object b;
}
