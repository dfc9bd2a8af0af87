/*
 * Composable callback that passes its captured session, two strings, a long offset and the view
 * model to StatusCard, along with the composer.
 */
package app.footprint2;

public final /* synthetic */ class ShareLauncher implements eb.Function2 {
    public final /* synthetic */ v3.ShareCallback challenge;
    public final /* synthetic */ String phrase;
    public final /* synthetic */ String value;
    public final /* synthetic */ long offset;
    public final /* synthetic */ MotionViewModel viewModel$delegate;

    public ShareLauncher(v3.ShareCallback shareCallback, String str, String str2, long j, MotionViewModel motionViewModel, int i) {
        this.challenge = shareCallback;
        this.phrase = str;
        this.value = str2;
        this.offset = j;
        this.viewModel$delegate = motionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.Composer composer = (V.Composer) obj;
        ((Integer) obj2).getClass();
        // StatusCard receives the fields in constructor order, then the composer and a key
        // resolved from the constant 1.
        int key = V.ComposeUtils.resolveKey(1);
        app.database.migration.AppUtils.StatusCard(this.challenge, this.phrase, this.value, this.offset, this.viewModel$delegate, composer, key);
        return Pa.Unit.INSTANCE;
    }
}
