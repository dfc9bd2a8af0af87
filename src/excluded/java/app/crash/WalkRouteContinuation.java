/*
 * Holds the suspended state of RoutePlanner.requestRoute. invokeSuspend stores the resumed value
 * and sets the top bit of label. It then calls requestRoute again with null arguments, passing
 * this object.
 */
package app.crash;

import search.http.RequestInterceptor;

import action.FinishAction;

import coroutine.ContinuationBase;

public final class WalkRouteContinuation extends ContinuationBase {
  public FinishAction stream;
  public StringBuilder builder;
  public RequestInterceptor callback;
  public Object payload;
  public Object result;
  public int label;
  public final RoutePlanner owner;

  public WalkRouteContinuation(RoutePlanner planner, ContinuationBase continuation) {
    super(continuation);
    owner = planner;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    label |= Integer.MIN_VALUE;
    return owner.requestRoute(null, null, null, this);
  }
}
