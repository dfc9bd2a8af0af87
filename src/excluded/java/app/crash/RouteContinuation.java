/*
 * Holds the suspended state of RoutePlanner.searchRoute: the fields keep values across suspension,
 * and label tracks progress. invokeSuspend stores the resumed value and sets the top bit of label.
 * It then calls searchRoute again with null arguments, passing this object.
 */
package app.crash;

import com.baidu.mapapi.model.LatLng;

import search.http.RequestInterceptor;

import coroutine.ContinuationBase;

public final class RouteContinuation extends ContinuationBase {
    public final RoutePlanner owner;
    public LatLng origin;
    public LatLng destination;
    public RequestInterceptor cyclingCallback;
    public String cityName;
    public Object result;
    public int label;

    public RouteContinuation(RoutePlanner planner, ContinuationBase continuation) {
            super(continuation);
            owner = planner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
            result = o;
            label |= Integer.MIN_VALUE;
            return owner.searchRoute(null, null, null, this);
    }
}
