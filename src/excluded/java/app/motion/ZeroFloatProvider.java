/*
 * A single shared instance whose method a ignores its scope, value and continuation and returns a
 * boxed zero float.
 */
package app.motion;

import kotlin.coroutines.Continuation;
import scroll.P0_2;
import scroll.U_2;

public final class ZeroFloatProvider implements FloatProvider, U_2 {

    public static final ZeroFloatProvider INSTANCE = new ZeroFloatProvider();

    @Override
    public Object a(P0_2 scope, float value, Continuation continuation) {
        return new Float(0.0F);
    }
}
