package share;

/**
 * Binding: androidx.navigation.NavController under a made-up name of the share actions (a page closes once its
 * picture is saved or shared): finish() = popBackStack(). v3.ShareCallback, the controller's binding, is one.
 */
public interface ShareCallback {
    void finish();
}
