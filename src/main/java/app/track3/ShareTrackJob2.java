/*
 * Coroutine body that navigates to the track share route with the stored path and text. invoke
 * runs a fresh copy from j, and that copy carries the same path, text and navigation controller.
 */
package app.track3;

import kotlin.ResultKt;
import app.map.ui.NavigationActions;

public final class ShareTrackJob2 extends Va.SuspendLambda implements eb.Function2 {
    public final String path;
    public final String text;
    public final v3.NavController shareClient;
    public ShareTrackJob2(String path, String text, v3.NavController shareClient, Ta.Continuation completion) {
        super(2, completion);
        this.path = path;
        this.text = text;
        this.shareClient = shareClient;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareTrackJob2) j(stubs.bind.Co.cont2(continuation), (pb.CoroutineScope) stubs.bind.Co.in(scope))).invokeSuspend(Pa.Unit.INSTANCE);
    }

    @Override
    public final Ta.Continuation j(Ta.Continuation completion, Object value) {
        String shareText = this.text;
        v3.NavController navController = this.shareClient;
        return new ShareTrackJob2(this.path, shareText, navController, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The template contains the {path} and {text} markers, which are handed with the stored
        // values to the two nb.p_2.Y calls that follow.
        String route = "track/share?path={path}&text={text}";
        route = nb.p_2.Y(route, "{path}", this.path);
        route = nb.p_2.Y(route, "{text}", this.text);
        NavigationActions navOptions = new NavigationActions(20);
        // The route built above is passed to the navigation controller together with a
        // NavigationActions(20).
        this.shareClient.c(route, navOptions);
        return Pa.Unit.INSTANCE;
    }
}
