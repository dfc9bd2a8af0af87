package wb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import stubs.bind.Wrap;

/**
 * Binding: shrunk kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default), typed as
 * CoroutineDispatcher. Wraps the real dispatcher and dispatches through it, so it also serves as a context.
 */
public class e_2 extends CoroutineDispatcher implements Wrap {
    public final CoroutineDispatcher r;

    public e_2(CoroutineDispatcher r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public void dispatch(CoroutineContext context, Runnable block) { r.dispatch(context, block); }
    @Override public boolean isDispatchNeeded(CoroutineContext context) { return r.isDispatchNeeded(context); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
