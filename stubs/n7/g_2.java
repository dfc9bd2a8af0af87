package n7;

/**
 * Binding: a permission request state under a shrunk name (guess: a multiple-permissions state of a permissions
 * library that the app doesn't otherwise use); a() launches the request. The one caller (DeferredAction's last type,
 * the background-location page's request) gets it handed in; no file of this build makes one.
 */
public interface g_2 {
    /** launches the permission request */
    void a();
}
