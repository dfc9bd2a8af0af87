package A0;

/**
 * Binding: a shrunk class R8 merged from several (a type only here: the output format an abstract codec adapter
 * member of app.device.AppHelper answers; no file in the build calls it).
 */
public class y_2 {
}
