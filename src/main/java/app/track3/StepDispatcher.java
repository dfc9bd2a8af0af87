/*
 * Runs one of eight numbered steps as a Function1. invoke turns its argument into a continuation
 * with stubs.bind.Co.cont, builds a new StepDispatcher with arity 1 for that step, and runs the
 * copy's m with Pa.p_2.a. m only rethrows a failed result through ResultKt.throwOnFailure. Step 4
 * returns Pa.p_2.a and every other step returns null, and invoke returns the same.
 */
package app.track3;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class StepDispatcher extends Va.i_2 implements Function1<Object, Object> {

    public final int step;

    /**
     * arity goes to the base class. invoke always passes 1, matching its single argument.
     */
    public StepDispatcher(int arity, Ta.c_2 continuation, int step) {
        super(arity, continuation);
        this.step = step;
    }

    @Override
    public final Object invoke(Object o) {
        int step = this.step;
        // The receiving object's own m is never run here. Each call works on a fresh copy, and
        // only the step carries over.
        Ta.c_2 continuation = stubs.bind.Co.cont(o);
        switch (step) {
            case 0: {
                new StepDispatcher(1, continuation, 0).m(Pa.p_2.a);
                return null;
            }
            case 1: {
                new StepDispatcher(1, continuation, 1).m(Pa.p_2.a);
                return null;
            }
            case 2: {
                new StepDispatcher(1, continuation, 2).m(Pa.p_2.a);
                return null;
            }
            case 3: {
                new StepDispatcher(1, continuation, 3).m(Pa.p_2.a);
                return null;
            }
            case 4: {
                StepDispatcher dispatcher = new StepDispatcher(1, continuation, 4);
                Pa.p_2 designSettings = Pa.p_2.a;
                dispatcher.m(designSettings);
                return designSettings;
            }
            case 5: {
                new StepDispatcher(1, continuation, 5).m(Pa.p_2.a);
                return null;
            }
            case 6: {
                new StepDispatcher(1, continuation, 6).m(Pa.p_2.a);
                return null;
            }
            // Steps outside 0 to 6, such as -1 or 9, become 7 in the new copy, so that copy's m
            // also takes its default branch.
            default: {
                new StepDispatcher(1, continuation, 7).m(Pa.p_2.a);
                return null;
            }
        }
    }

    @Override
    public final Object m(Object result) {
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(result);
                return null;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                return null;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                return null;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                return null;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                return Pa.p_2.a;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                return null;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                return null;
            }
            default: {
                ResultKt.throwOnFailure(result);
                return null;
            }
        }
    }
}
