/*
 * Navigates to the track share route with the given path and text filled into its query. m
 * replaces the two placeholders in turn and passes the finished route to bridge.c with
 * NavigationActions(19). i builds a fresh copy through j and runs m on it at once with Pa.p_2.a.
 */
package app.track3;

import kotlin.ResultKt;
import app.map.ui.NavigationActions;

public final class ShareTrackJob extends Va.i_2 implements eb.d_2 {

    public final String path;
    public final String text;
    public final v3.m_2 bridge;

    public ShareTrackJob(String path, String text, v3.m_2 bridge, Ta.c_2 completion) {
        super(2, completion);
        this.path = path;
        this.text = text;
        this.bridge = bridge;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        pb.x_2 coroutineScope = (pb.x_2) scope;
        ShareTrackJob job = (ShareTrackJob) j((Ta.c_2) continuation, coroutineScope);
        Pa.p_2 unit = Pa.p_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 completion, Object scope) {
        String text = this.text;
        v3.m_2 bridge = this.bridge;
        return new ShareTrackJob(path, text, bridge, completion);
    }

    @Override
    public final Object m(Object result) {
        // A failed result is rethrown here before the route is built, so no navigation is sent on
        // failure.
        ResultKt.throwOnFailure(result);

        String route = "track/share?path={path}&text={text}";
        route = nb.p_2.Y(route, "{path}", path);
        route = nb.p_2.Y(route, "{text}", text);

        NavigationActions options = new NavigationActions(19);
        bridge.c(route, options);

        return Pa.p_2.a;
    }
}
