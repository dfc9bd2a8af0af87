/*
 * A coroutine body that hands the model name and buffer to a ModelBufferUploader through pb.A_2.y
 * in its scope. Then, only when the view model's index is 0 and nb.p_2.a0 accepts the name against
 * custom_, it turns the model toward the route. i builds a fresh instance through j bound to the
 * given scope and runs m on it once.
 */
package app.map.track;

import com.mapbox.geojson.Point;

import java.nio.Buffer;

public final class RouteLoadCoroutine extends Va.i_2 implements eb.d_2 {
    public Object scope;
    public final MapTrackViewModel viewModel;
    public final String modelName;
    public final Buffer buffer;

    public RouteLoadCoroutine(MapTrackViewModel mapTrackViewModel, Ta.c_2 continuation, String modelName, Buffer buffer) {
        super(2, continuation);
        this.viewModel = mapTrackViewModel;
        this.modelName = modelName;
        this.buffer = buffer;
    }

    @Override
    public final Object i(Object scopeArg, Object continuationArg) {
        pb.x_2 coroutineScope = (pb.x_2) scopeArg;
        // j returns a new instance with scope set, so each call of i works on its own copy, not on
        // this one.
        RouteLoadCoroutine coroutine = (RouteLoadCoroutine) j((Ta.c_2) continuationArg, coroutineScope);
        Pa.p_2 unit = Pa.p_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object value) {
        MapTrackViewModel mapTrackViewModel = this.viewModel;
        String modelName = this.modelName;
        Buffer buffer = this.buffer;
        RouteLoadCoroutine coroutine = new RouteLoadCoroutine(mapTrackViewModel, continuation, modelName, buffer);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object m(Object result) {
        // A failed result is rethrown before any work starts.
        kotlin.ResultKt.throwOnFailure(result);
        pb.A_2.y((pb.x_2) this.scope, null, null, new ModelBufferUploader(this.viewModel, null, this.modelName, this.buffer), 3);
        // Turn a custom model towards the first route point that differs from the start in both coordinates.
        if (((Number) this.viewModel.indexState.getValue()).intValue() == 0 && nb.p_2.a0(this.modelName, "custom_", false)) {
            int size = this.viewModel.segments.size();
            int i = 1;
            // Scans from index 1 for the first point whose latitude and longitude both differ from
            // point 0. For example, with points (0,0), (0,1) and (2,3), index 1 is skipped because
            // it shares latitude 0, and index 2 is used. With fewer than two points, or none that
            // qualify, no model is set.
            while (true) {
                if (i >= size) {
                    break;
                } else if (((Point) this.viewModel.segments.get(i)).latitude() == ((Point) this.viewModel.segments.get(0)).latitude() || ((Point) this.viewModel.segments.get(i)).longitude() == ((Point) this.viewModel.segments.get(0)).longitude()) {
                    i++;
                } else {
                    double bearing = app.util5.DeviceUtils.calculateBearing((Point) this.viewModel.segments.get(0), (Point) this.viewModel.segments.get(i));
                    // The bearing from point 0 to the chosen point becomes the first of three
                    // rotation values; the other two are 0.
                    this.viewModel.getModelHelper().setModel(MapTrackViewModel.speedForModel(this.modelName), true, new float[]{(float) bearing, 0.0f, 0.0f});
                    break;
                }
            }
        }
        return Pa.p_2.a;
    }
}
