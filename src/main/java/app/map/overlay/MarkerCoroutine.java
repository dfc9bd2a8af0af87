/*
 * Holds an icon and a V.X_2 and, when i runs, calls pb.A_2.y with the received scope, wb.d_2.c, a
 * new BitmapLoader for both, and 2. i first calls j to get a fresh instance bound to its second
 * argument, with the scope stored in result, and then calls m on that instance.
 */
package app.map.overlay;

import kotlin.ResultKt;
import app.icon.BitmapIconSource;

public final class MarkerCoroutine extends Va.i_2 implements eb.d_2 {
    public Object result;
    public final BitmapIconSource icon;
    public final V.X_2 markers;

    public MarkerCoroutine(BitmapIconSource icon, V.X_2 markers, Ta.c_2 continuation) {
        super(2, continuation);
        this.icon = icon;
        this.markers = markers;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        pb.x_2 coroutineScope = (pb.x_2) scope;
        MarkerCoroutine markerCoroutine = (MarkerCoroutine) j((Ta.c_2) continuation, coroutineScope);
        Pa.p_2 unit = Pa.p_2.a;
        markerCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object value) {
        MarkerCoroutine markerCoroutine = new MarkerCoroutine(this.icon, this.markers, continuation);
        markerCoroutine.result = value;
        return markerCoroutine;
    }

    /**
     * ResultKt.throwOnFailure rethrows when value is a failed Kotlin Result, so a failure stops
     * before any BitmapLoader is created.
     */
    @Override
    public final Object m(Object value) {
        ResultKt.throwOnFailure(value);
        pb.x_2 scope = (pb.x_2) this.result;
        wb.e_2 scheduler = pb.L_2.a;
        pb.A_2.y(scope, wb.d_2.c, null, new BitmapLoader(this.icon, this.markers, null), 2);
        return Pa.p_2.a;
    }
}
