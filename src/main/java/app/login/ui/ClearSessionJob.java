/*
 * Coroutine job that calls PhoneAuthHelper.dismissLoginPage for the helper it was built with. j
 * makes a fresh copy bound to a new continuation, and i starts one through m.
 */
package app.login.ui;

import Ta.c_2;

import pb.x_2;

// Coroutine body that calls PhoneAuthHelper.dismissLoginPage for its owner.
public final class ClearSessionJob extends Va.i_2 implements eb.d_2 {
    public final PhoneAuthHelper owner;

    public ClearSessionJob(PhoneAuthHelper phoneAuthHelper, c_2 continuation) {
        super(2, continuation);
        this.owner = phoneAuthHelper;
    }

    @Override
    public final c_2 j(c_2 continuation, Object value) {
        return new ClearSessionJob(this.owner, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // i never runs this instance; it runs a fresh copy from j, so each call gets its own
        // continuation, and returns Pa.p_2.a.
        ClearSessionJob coroutineContext = (ClearSessionJob) j((c_2) continuation, (x_2) scope);
        Pa.p_2 s = Pa.p_2.a;
        coroutineContext.m(s);
        return s;
    }

    @Override
    public final Object m(Object result) {
        n4.f_2.G(result);
        PhoneAuthHelper.dismissLoginPage(this.owner);
        return Pa.p_2.a;
    }
}
